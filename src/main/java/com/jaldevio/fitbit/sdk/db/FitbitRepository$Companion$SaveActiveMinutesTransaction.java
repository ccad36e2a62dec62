/*
 * Realm transaction that converts app active-minutes models into ActiveMinutesDbModel rows tagged
 * with one userId and upserts them in one write. saveActiveMinutes runs it through
 * executeTransaction, so if a conversion or the write throws, no row is kept.
 */
package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.activeminutes.ActiveMinutesDbModel;
import com.jaldevio.fitbit.sdk.models.activeminutes.ActiveMinutesModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FitbitRepository$Companion$SaveActiveMinutesTransaction implements Realm.Transaction {
   public final List $activeMinutesList;
   public final String $userId;

   @Override
   public final void execute(Realm realm) {
      Iterable iterable = this.$activeMinutesList;
      // Sized to the input list so that the conversion loop never resizes it.
      Collection collection = new ArrayList<>(this.$activeMinutesList.size());
      for (ActiveMinutesModel model : (Iterable<ActiveMinutesModel>) iterable) {
         collection.add(ActiveMinutesDbModel.Companion.fromAppModel(model, this.$userId));
      }
      // Upsert by primary key: an existing row with the same key is overwritten, and an empty list
      // writes nothing.
      realm.copyToRealmOrUpdate(collection);
   }

   public FitbitRepository$Companion$SaveActiveMinutesTransaction(List activeMinutesList, String userId) {
      this.$activeMinutesList = activeMinutesList;
      this.$userId = userId;
   }
}
