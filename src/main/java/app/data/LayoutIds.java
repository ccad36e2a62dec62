package app.data;

/**
 * Holds one layout resource ID constant, which is assigned in the static initializer.
 */
public final class LayoutIds {
    public static final int security_questions;

    static {
        security_questions = 2130903042;
    }
}
