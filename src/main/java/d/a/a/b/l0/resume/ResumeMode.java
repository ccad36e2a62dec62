/*
 * Three resume modes; the constructor accepts a display string but keeps nothing.
 */
package d.a.a.b.l0.resume;

public enum ResumeMode
{
    NO_RESUME("No Resume"),
    RESUME_OPTION("Resume Option"),
    RESUME("Resume");

    ResumeMode(String s) {
    }

}
