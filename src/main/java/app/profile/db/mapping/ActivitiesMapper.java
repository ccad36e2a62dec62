/*
 * Turns a RealmResults of ActivitiesDbModel rows into a new list holding each row's toAppModel
 * result, in the order the results iterate.
 */
package app.profile.db.mapping;

import com.jaldevio.fitbit.sdk.db.models.activities.ActivitiesDbModel;

import io.realm.RealmResults;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ActivitiesMapper<T, R> implements Function<T, R> {
    public static final ActivitiesMapper INSTANCE=new ActivitiesMapper();


    @Override
    public Object apply(Object obj) {
        RealmResults it = (RealmResults)obj;
       if(it==null){
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        }
        Iterable receiver=(Iterable)it;
        // Pre-sized to the result count, since RealmResults is a Collection; the value 10 applies
        // only to an Iterable that is not a Collection.
        Collection destination0=(Collection)(new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(receiver,10)));
        Iterator iterator=receiver.iterator();

        while(iterator.hasNext()){
            Object item=iterator.next();
            // A row of any other type throws ClassCastException here and aborts the whole mapping.
            ActivitiesDbModel model = (ActivitiesDbModel)item;
            destination0.add(model.toAppModel());
        }
        return (List)destination0;

    }
}
