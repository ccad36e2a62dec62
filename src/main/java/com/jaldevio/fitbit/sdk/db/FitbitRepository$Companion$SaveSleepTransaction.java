/*
 * Converts app sleep logs into SleepDbModel rows for one user and upserts the whole batch.
 * saveSleepLogs runs it through executeTransaction, so if any step throws, no row is kept.
 */
package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.sleep.SleepDbModel;
import com.jaldevio.fitbit.sdk.models.sleep.SleepModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FitbitRepository$Companion$SaveSleepTransaction implements Realm.Transaction {
   public final List $sleepLogs;
   public final String $userId;

   @Override
   public final void execute(Realm realm) {
      Iterable iterable = this.$sleepLogs;
      Collection collection = new ArrayList<>(this.$sleepLogs.size());
      for (SleepModel model : (Iterable<SleepModel>) iterable) {
         collection.add(SleepDbModel.Companion.fromAppModel(model, this.$userId));
      }
      // Upsert by primary key; an empty list leaves the database unchanged.
      realm.copyToRealmOrUpdate(collection);
   }

   public FitbitRepository$Companion$SaveSleepTransaction(List sleepLogs, String userId) {
      this.$sleepLogs = sleepLogs;
      this.$userId = userId;
   }
}
