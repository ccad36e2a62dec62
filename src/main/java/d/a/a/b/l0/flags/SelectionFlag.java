/*
 * Immutable boolean holder; the no-argument constructor sets selected to false.
 */
package d.a.a.b.l0.flags;

public class SelectionFlag {
    public final boolean selected;

    public SelectionFlag() {
        this.selected = false;
    }

    public SelectionFlag(boolean selected) {
        this.selected = selected;
    }
}
