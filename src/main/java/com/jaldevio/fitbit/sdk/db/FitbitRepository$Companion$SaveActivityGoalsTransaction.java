/*
 * Transaction that converts one goals model into a GoalsDbModel for a user and period and upserts
 * it. saveActivityGoals runs it through executeTransaction.
 */
package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.activitygoals.GoalsDbModel;
import com.jaldevio.fitbit.sdk.models.activitygoals.GoalsModel;

import io.realm.Realm;

public final class FitbitRepository$Companion$SaveActivityGoalsTransaction implements Realm.Transaction {
   public final GoalsModel $goals;
   public final String $userId;
   public final String $period;

   @Override
   public final void execute(Realm it) {
      // A stored row with the same primary key is replaced, not duplicated.
      it.copyToRealmOrUpdate(GoalsDbModel.Companion.fromAppModel(this.$goals, this.$userId, this.$period));
   }

   public FitbitRepository$Companion$SaveActivityGoalsTransaction(GoalsModel goals, String userId, String period) {
      this.$goals = goals;
      this.$userId = userId;
      this.$period = period;
   }
}
