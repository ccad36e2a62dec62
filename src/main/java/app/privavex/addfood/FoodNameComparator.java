package app.privavex.addfood;

import com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food;

import java.util.Comparator;

/**
 * Orders foods by name. Both arguments must be Food, or the cast throws.
 */
public final class FoodNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return d.g.c.o.h_2.a((Comparable) ((Food) first).getName(), (Comparable) ((Food) second).getName());
    }
}
