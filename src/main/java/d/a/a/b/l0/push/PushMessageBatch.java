/*
 * Mutable page of push message entries; items starts as an empty ArrayList and pageIndex at zero.
 */
package d.a.a.b.l0.push;

import java.util.ArrayList;
import java.util.List;

public class PushMessageBatch {
    public List<PushMessageEntry> items;
    public int pageIndex;

    public PushMessageBatch() {
        this.items = new ArrayList<>();
    }
}
