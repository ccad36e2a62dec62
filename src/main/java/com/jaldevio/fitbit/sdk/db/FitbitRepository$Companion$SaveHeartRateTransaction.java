/*
 * Realm transaction that converts app heart-rate logs into HeartRateDbModel rows tagged with one
 * userId and upserts them together. saveHeartRateLogs runs it through executeTransaction, so a
 * throw in conversion or writing leaves nothing committed.
 */
package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.heartrate.HeartRateDbModel;
import com.jaldevio.fitbit.sdk.models.heartrate.HeartRateModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FitbitRepository$Companion$SaveHeartRateTransaction implements Realm.Transaction {
   public final List $heartRateLogs;
   public final String $userId;

   @Override
   public final void execute(Realm realm) {
      Iterable iterable = this.$heartRateLogs;
      Collection collection = new ArrayList<>(this.$heartRateLogs.size());
      for (HeartRateModel model : (Iterable<HeartRateModel>) iterable) {
         collection.add(HeartRateDbModel.Companion.fromAppModel(model, this.$userId));
      }
      // Existing rows with the same primary key are overwritten; an empty list writes nothing.
      realm.copyToRealmOrUpdate(collection);
   }

   public FitbitRepository$Companion$SaveHeartRateTransaction(List heartRateLogs, String userId) {
      this.$heartRateLogs = heartRateLogs;
      this.$userId = userId;
   }
}
