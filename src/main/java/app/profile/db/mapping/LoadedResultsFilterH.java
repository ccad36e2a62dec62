package app.profile.db.mapping;

import io.realm.RealmResults;

import j.b.t.Predicate;
import l.p.c.Intrinsics;

/**
 * Returns true only once the results report isLoaded; a null input throws rather than testing
 * false.
 */
public final class LoadedResultsFilterH<T> implements Predicate {

    public static final LoadedResultsFilterH INSTANCE;

    static {
        INSTANCE = new LoadedResultsFilterH();
    }

    @Override
    public boolean test(Object obj) {
        RealmResults it= (RealmResults)obj;
        if(it==null){
            Intrinsics.throwParameterIsNullException("it");
            throw null;
        }

        return ((RealmResults) it).isLoaded();
    }

}
