/*
 * Holds a question's date options, as Section.dateSettings carries them.
 */
package app.model;

public class DateSettings {
    public int behaviour;
    public String dateFormat;
    public int clockFormat;
}
