/*
 * Produces a live stream of one user's calorie rows whose date is strictly after startDate and
 * strictly before endDate, converted by CaloriesMapper. getCalories hands it to realmFlowableList,
 * which opens the Realm given to invoke and closes it once the subscription ends.
 */
package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.calories.CaloriesDbModel;

import app.profile.db.mapping.LoadedResultsFilterA;
import app.profile.db.mapping.CaloriesMapper;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;

public final class FitbitRepository$Companion$CaloriesQuery extends Lambda implements Function1 {
   public final String $userId;
   public final DateTime $startDate;
   public final DateTime $endDate;

   @Override
   public Object invoke(Object o) {
      Realm realm = (Realm) o;
      if (realm == null) {
         throw new NullPointerException("realm");
      } else {
         // Open interval: startDate at midnight of day D excludes a row stored at exactly that
         // midnight.
         return realm.where(CaloriesDbModel.class).equalTo("userId", this.$userId).greaterThan("date", this.$startDate.toDate()).lessThan("date", this.$endDate.toDate()).findAllAsync().asFlowable().filter(LoadedResultsFilterA.INSTANCE).map(CaloriesMapper.INSTANCE);
      }
   }

   public FitbitRepository$Companion$CaloriesQuery(String userId, DateTime startDate, DateTime endDate) {
      super(1);
      this.$userId = userId;
      this.$startDate = startDate;
      this.$endDate = endDate;
   }
}
