/*
 * Realm transaction that converts app floors models into FloorsDbModel rows for one user and
 * upserts them all in one write. saveFloors runs it through executeTransaction, so an exception
 * rolls back the whole batch.
 */
package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.floors.FloorsDbModel;
import com.jaldevio.fitbit.sdk.models.floors.FloorsModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FitbitRepository$Companion$SaveFloorsTransaction implements Realm.Transaction {
   public final List $floors;
   public final String $userId;

   @Override
   public final void execute(Realm realm) {
      Iterable iterable = this.$floors;
      Collection collection = new ArrayList<>(this.$floors.size());
      for (FloorsModel model : (Iterable<FloorsModel>) iterable) {
         collection.add(FloorsDbModel.Companion.fromAppModel(model, this.$userId));
      }
      // Rows whose primary key already exists are overwritten.
      realm.copyToRealmOrUpdate(collection);
   }

   public FitbitRepository$Companion$SaveFloorsTransaction(List floors, String userId) {
      this.$floors = floors;
      this.$userId = userId;
   }
}
