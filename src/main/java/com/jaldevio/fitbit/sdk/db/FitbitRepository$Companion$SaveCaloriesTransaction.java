/*
 * Converts app calorie models into CaloriesDbModel rows tagged with the userId and upserts them in
 * one write. saveCalories runs it inside executeTransaction, so if any conversion throws, the
 * whole batch is rolled back.
 */
package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.calories.CaloriesDbModel;
import com.jaldevio.fitbit.sdk.models.calories.CaloriesModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FitbitRepository$Companion$SaveCaloriesTransaction implements Realm.Transaction {
   public final List $calories;
   public final String $userId;

   @Override
   public final void execute(Realm realm) {
      Iterable iterable = this.$calories;
      Collection collection = new ArrayList<>(this.$calories.size());
      for (CaloriesModel model : (Iterable<CaloriesModel>) iterable) {
         collection.add(CaloriesDbModel.Companion.fromAppModel(model, this.$userId));
      }
      // Upsert by primary key; an empty list leaves the database unchanged.
      realm.copyToRealmOrUpdate(collection);
   }

   public FitbitRepository$Companion$SaveCaloriesTransaction(List calories, String userId) {
      this.$calories = calories;
      this.$userId = userId;
   }
}
