/*
 * Mutable record of one push message's sender, read flag, body and title.
 */
package d.a.a.b.l0.push;

public class PushMessageEntry {
    public String sender;
    public boolean read;
    public String body;
    public String title;
}
