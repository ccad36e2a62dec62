/*
 * Realm transaction that converts app steps models into StepsDbModel rows tagged with one userId
 * and upserts them in one write. saveSteps runs it through executeTransaction, so a failure rolls
 * back every row.
 */
package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.steps.StepsDbModel;
import com.jaldevio.fitbit.sdk.models.steps.StepsModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FitbitRepository$Companion$SaveStepsTransaction implements Realm.Transaction {
   public final List $steps;
   public final String $userId;

   @Override
   public final void execute(Realm realm) {
      Iterable iterable = this.$steps;
      Collection collection = new ArrayList<>(this.$steps.size());
      for (StepsModel model : (Iterable<StepsModel>) iterable) {
         collection.add(StepsDbModel.Companion.fromAppModel(model, this.$userId));
      }
      // Rows with an existing primary key are replaced.
      realm.copyToRealmOrUpdate(collection);
   }

   public FitbitRepository$Companion$SaveStepsTransaction(List steps, String userId) {
      this.$steps = steps;
      this.$userId = userId;
   }
}
