/*
 * Null-safe three-way comparison of Comparable values, for orderings where values may be missing.
 */
package common.util.ordering;

/**
 * Ordering helpers.
 */
public final class Comparisons {

    private Comparisons() {
    }

    /** Compares two values, a null one first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compareValues(Comparable a, Comparable b) {
        // The same reference, including two nulls, yields 0 before compareTo runs.
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
