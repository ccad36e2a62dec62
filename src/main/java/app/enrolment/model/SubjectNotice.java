/*
 * Final type constructed from a boolean flag and a message string.
 */
package app.enrolment.model;

public final class SubjectNotice {

    public SubjectNotice(boolean flag, String message) {
    }
}
