/*
 * Streams the goal rows for one user and one period string, mapped by GoalsMapper.
 * getActivityGoals hands it to realmFlowable, which supplies a per-subscription Realm and closes
 * it when the stream terminates.
 */
package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.activitygoals.GoalsDbModel;

import app.profile.db.mapping.LoadedResultsFilterA;
import app.profile.db.mapping.GoalsMapper;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FitbitRepository$Companion$GoalsQuery extends Lambda implements Function1 {
   public final String $userId;
   public final String $period;

   @Override
   public Object invoke(Object o) {
      Realm realm = (Realm) o;
      if (realm == null) {
         throw new NullPointerException("realm");
      } else {
         // period is compared as an exact, case-sensitive string, so it has to match the value
         // passed to saveActivityGoals.
         return realm.where(GoalsDbModel.class).equalTo("userId", this.$userId).equalTo("period", this.$period).findAllAsync().asFlowable().filter(LoadedResultsFilterA.INSTANCE).map(GoalsMapper.INSTANCE);
      }
   }

   public FitbitRepository$Companion$GoalsQuery(String userId, String period) {
      super(1);
      this.$userId = userId;
      this.$period = period;
   }
}
