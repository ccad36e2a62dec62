/*
 * Holds one FAQ entry as FaqEntity lists it, with a read flag.
 */
package app.model;

public class Choice {
    public String id;
    public boolean read;
    public String title;
    public String text;
    public long updatedAt;

    public Choice() {
    }
}
