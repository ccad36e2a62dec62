/*
 * Orders Food items by name in natural String order, which is case-sensitive, so "Zucchini" sorts
 * before "apple"; compareValues puts null names first.
 */
package app.privavex.addfood;

import com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class FoodNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues((Comparable) ((Food) first).getName(), (Comparable) ((Food) second).getName());
    }
}
