/*
 * Returns true for a RealmResults whose asynchronous query has completed and false while it is
 * still pending; a null argument fails the Kotlin non-null check.
 */
package app.profile.db.mapping;

import io.realm.RealmResults;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class LoadedResultsFilterD<T> implements Predicate {
    public static final LoadedResultsFilterD INSTANCE;

    static {
        INSTANCE= new LoadedResultsFilterD();
    }

    @Override
    public boolean test(Object obj) {
    RealmResults it = (RealmResults)obj;
        if ((it == null)) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        }
        return it.isLoaded();


    }
}
