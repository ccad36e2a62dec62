package app.engagement.util;

import java.util.Comparator;

/**
 * Orders objects by the key a subclass extracts from each, a null key first.
 */
public abstract class KeyExtractor implements Comparator<Object> {

    public abstract Integer extract(Object value);

    @Override
    public int compare(Object first, Object second) {
        Integer a = extract(first);
        Integer b = extract(second);
        if (a == null || b == null) {
            return a == b ? 0 : a == null ? -1 : 1;
        }
        return a.compareTo(b);
    }
}
