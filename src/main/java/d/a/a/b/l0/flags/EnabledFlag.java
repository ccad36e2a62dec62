/*
 * Immutable holder for one boolean enabled value set at construction.
 */
package d.a.a.b.l0.flags;

public class EnabledFlag {
    public final boolean enabled;

    public EnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
