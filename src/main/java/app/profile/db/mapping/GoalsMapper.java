/*
 * Maps a Realm result set of GoalsDbModel rows to a new list of app models, one per row, in
 * iteration order, for use in an Rx map step.
 */
package app.profile.db.mapping;

import com.jaldevio.fitbit.sdk.db.models.activitygoals.GoalsDbModel;

import io.realm.RealmResults;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class GoalsMapper<T, R> implements Function<T, R> {
    /**
     * Shared instance from the static block; apply holds no state.
     */
    public static final GoalsMapper INSTANCE;
    static {
        INSTANCE=new GoalsMapper();
    }

    @Override
    public Object apply(Object obj) {
        RealmResults it = (RealmResults)obj;
        // For null input the Kotlin check throws, so no list is returned.
        if((it==null)){
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        }
            Iterable  receiver = (Iterable)it;
            // The capacity matches the result size; an empty result set yields an empty list
            // rather than null.
            Collection destination0 = (Collection)(new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(receiver,10)));
            Iterator iterator = receiver.iterator();

            while(iterator.hasNext()) {
                Object item = iterator.next();
                GoalsDbModel model = (GoalsDbModel)item;
                destination0.add(model.toAppModel());
        }

        return (List)destination0;
    }
}
