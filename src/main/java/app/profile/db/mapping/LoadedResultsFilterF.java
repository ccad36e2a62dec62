package app.profile.db.mapping;

import io.realm.RealmResults;

import j.b.t.Predicate;
import l.p.c.Intrinsics;

/**
 * Returns true only once the results report isLoaded; a null input throws rather than testing
 * false.
 */
public final class LoadedResultsFilterF<T> implements Predicate {

    public static final LoadedResultsFilterF INSTANCE;
    static{
        INSTANCE=new LoadedResultsFilterF();

    }

    @Override
    public boolean test(Object it) {
        RealmResults re=(RealmResults)it;
        if(re==null){
            Intrinsics.throwParameterIsNullException("it");
            throw null;
        }

        return ((RealmResults) re).isLoaded();
    }
}
