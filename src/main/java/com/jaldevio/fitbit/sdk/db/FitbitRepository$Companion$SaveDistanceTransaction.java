/*
 * Converts app distance models into DistanceDbModel rows tagged with one userId and upserts the
 * batch at once. saveDistance executes it through executeTransaction, so if conversion or the
 * write throws, nothing is committed.
 */
package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.distance.DistanceDbModel;
import com.jaldevio.fitbit.sdk.models.distance.DistanceModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FitbitRepository$Companion$SaveDistanceTransaction implements Realm.Transaction {
   public final List $distance;
   public final String $userId;

   @Override
   public final void execute(Realm realm) {
      Iterable iterable = this.$distance;
      Collection collection = new ArrayList<>(this.$distance.size());
      for (DistanceModel model : (Iterable<DistanceModel>) iterable) {
         collection.add(DistanceDbModel.Companion.fromAppModel(model, this.$userId));
      }
      // Upsert by primary key; an empty list writes nothing.
      realm.copyToRealmOrUpdate(collection);
   }

   public FitbitRepository$Companion$SaveDistanceTransaction(List distance, String userId) {
      this.$distance = distance;
      this.$userId = userId;
   }
}
