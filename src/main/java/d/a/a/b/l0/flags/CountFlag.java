/*
 * Immutable holder for a single int count fixed at construction.
 */
package d.a.a.b.l0.flags;

public class CountFlag {
    public final int count;

    public CountFlag(int count) {
        this.count = count;
    }
}
