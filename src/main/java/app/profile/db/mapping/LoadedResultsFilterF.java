/*
 * Passes a RealmResults through an Rx predicate only once Realm reports it loaded; the null check
 * reports the argument under the name it, even though the local is called re.
 */
package app.profile.db.mapping;

import io.realm.RealmResults;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class LoadedResultsFilterF<T> implements Predicate {

    public static final LoadedResultsFilterF INSTANCE;
    static{
        INSTANCE=new LoadedResultsFilterF();

    }

    @Override
    public boolean test(Object it) {
        RealmResults re=(RealmResults)it;
        if(re==null){
            Intrinsics.checkParameterIsNotNull(re, "it");
            throw null;
        }

        return ((RealmResults) re).isLoaded();
    }
}
