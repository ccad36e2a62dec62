/*
 * Converts app weight logs into WeightDbModel rows owned by one userId and upserts the batch.
 * saveWeightLogs runs it through executeTransaction, so a throw in conversion or writing discards
 * all of the rows.
 */
package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.weight.WeightDbModel;
import com.jaldevio.fitbit.sdk.models.weight.WeightLogModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FitbitRepository$Companion$SaveWeightTransaction implements Realm.Transaction {
   public final List $weightLogs;
   public final String $userId;

   @Override
   public final void execute(Realm realm) {
      Iterable iterable = this.$weightLogs;
      Collection collection = new ArrayList<>(this.$weightLogs.size());
      for (WeightLogModel model : (Iterable<WeightLogModel>) iterable) {
         collection.add(WeightDbModel.Companion.fromAppModel(model, this.$userId));
      }
      // Upsert by primary key; an empty list writes nothing.
      realm.copyToRealmOrUpdate(collection);
   }

   public FitbitRepository$Companion$SaveWeightTransaction(List weightLogs, String userId) {
      this.$weightLogs = weightLogs;
      this.$userId = userId;
   }
}
