/*
 * Predicate that is true when the given RealmResults has finished loading and false while its
 * query is pending; null input throws through the Kotlin check.
 */
package app.profile.db.mapping;

import io.realm.RealmResults;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class LoadedResultsFilterG<T> implements Predicate {
    public static final LoadedResultsFilterG INSTANCE;
    static{
        INSTANCE = new LoadedResultsFilterG();

    }

    @Override
    public boolean test(Object obj) {

        RealmResults re = (RealmResults)obj;
        if(re ==null){
            Intrinsics.checkParameterIsNotNull(re, "it");
            throw null;
        }
        return re.isLoaded();
    }
}
