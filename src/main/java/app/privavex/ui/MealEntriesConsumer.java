/*
 * Rx consumer that writes one meal type's query results into PrivaVexViewModel. The index given at
 * construction selects the meal: 0 breakfast, 1 lunch, 2 dinner, 3 snack, matching the order in
 * subscribeToEvents. Each emission copies the results into a list, stores it in that meal's
 * observable field and pushes it to that meal's adapter. It then updates the meal's empty flag and
 * recomputes allEmpty across all four meals.
 */
package app.privavex.ui;

import androidx.databinding.ObservableField;

import com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex;

import io.reactivex.functions.Consumer;
import io.realm.RealmResults;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MealEntriesConsumer<T> implements Consumer {
    @Override
    public final void accept(Object o){
        RealmResults<PrivaVex> it;
        // The index is fixed for each instance, and every case follows the same steps for its
        // meal; the allEmpty update at the end of each case must come after the field is set,
        // because allEntriesEmpty reads all four fields.
        switch (this.index){
            case 0:
                // breakfast
                it = (RealmResults<PrivaVex>) o;
                ObservableField<List<PrivaVex>> entries = ((PrivaVexViewModel)this.viewModel).breakfastEntries;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // The copy is a new list object, so the reference check below never matches the
                // stored list, and the field is set, notifying its observers, on each emission.
                List<PrivaVex> list = CollectionsKt.toMutableList((Collection<PrivaVex>) it);
                if (list != entries.get()) {
                    entries.set(list);
                }

                // Reads the field back instead of using list, so the adapter receives exactly what
                // the field holds; updateEntries then makes its own copy.
                List<PrivaVex> current = ((PrivaVexViewModel)this.viewModel).breakfastEntries.get();
                if (current == null) {
                    Intrinsics.throwNpe();
                }
                ((PrivaVexViewModel)this.viewModel).breakfastAdapter.updateEntries(
                        current,
                        ((PrivaVexViewModel)this.viewModel).context);
                ((PrivaVexViewModel)this.viewModel).breakfastEmpty.set(!it.isEmpty());
                ((PrivaVexViewModel)this.viewModel).allEmpty.set(((PrivaVexViewModel)this.viewModel).allEntriesEmpty());
                break;
            case 1:
                // lunch
                it = (RealmResults<PrivaVex>) o;
                entries = ((PrivaVexViewModel)this.viewModel).lunchEntries;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                list = CollectionsKt.toMutableList((Collection<PrivaVex>) it);
                if (list != entries.get()) {
                    entries.set(list);
                }

                current = ((PrivaVexViewModel)this.viewModel).lunchEntries.get();
                if (current == null) {
                    Intrinsics.throwNpe();
                }
                ((PrivaVexViewModel)this.viewModel).lunchAdapter.updateEntries(
                        current,
                        ((PrivaVexViewModel)this.viewModel).context);
                ((PrivaVexViewModel)this.viewModel).lunchEmpty.set(!it.isEmpty());
                ((PrivaVexViewModel)this.viewModel).allEmpty.set(((PrivaVexViewModel)this.viewModel).allEntriesEmpty());
                break;
            case 2:
                // dinner
                it = (RealmResults<PrivaVex>) o;
                entries = ((PrivaVexViewModel)this.viewModel).dinnerEntries;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                list = CollectionsKt.toMutableList((Collection<PrivaVex>) it);
                if (list != entries.get()) {
                    entries.set(list);
                }

                current = ((PrivaVexViewModel)this.viewModel).dinnerEntries.get();
                if (current == null) {
                    Intrinsics.throwNpe();
                }
                ((PrivaVexViewModel)this.viewModel).dinnerAdapter.updateEntries(
                        current,
                        ((PrivaVexViewModel)this.viewModel).context);
                ((PrivaVexViewModel)this.viewModel).dinnerEmpty.set(!it.isEmpty());
                ((PrivaVexViewModel)this.viewModel).allEmpty.set(((PrivaVexViewModel)this.viewModel).allEntriesEmpty());
                break;
            case 3:
                // snack
                it = (RealmResults<PrivaVex>) o;
                entries = ((PrivaVexViewModel)this.viewModel).snackEntries;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                list = CollectionsKt.toMutableList((Collection<PrivaVex>) it);
                if (list != entries.get()) {
                    entries.set(list);
                }

                current = ((PrivaVexViewModel)this.viewModel).snackEntries.get();
                if (current == null) {
                    Intrinsics.throwNpe();
                }
                ((PrivaVexViewModel)this.viewModel).snackAdapter.updateEntries(
                        current,
                        ((PrivaVexViewModel)this.viewModel).context);
                ((PrivaVexViewModel)this.viewModel).snackEmpty.set(!it.isEmpty());
                ((PrivaVexViewModel)this.viewModel).allEmpty.set(((PrivaVexViewModel)this.viewModel).allEntriesEmpty());
                break;
            // Any index outside 0 to 3 throws NullPointerException on the first emission.
            default:
                throw null;
        }

    }
    public final int index;
    /**
     * Held as Object and cast to PrivaVexViewModel on every emission, so passing any other type
     * fails with ClassCastException when a result arrives.
     */
    public final Object viewModel;
    public MealEntriesConsumer(int index, Object viewModel) {
        super();
        this.index = index;
        this.viewModel = viewModel;
    }
}
