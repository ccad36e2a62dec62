/*
 * Produces a live stream of one user's distance rows whose date falls strictly between startDate
 * and endDate, converted by DistanceMapper. getDistanceLogs wraps it in realmFlowableList, which
 * opens the Realm passed to invoke and closes it when the subscription ends.
 */
package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.distance.DistanceDbModel;

import app.profile.db.mapping.LoadedResultsFilterA;
import app.profile.db.mapping.DistanceMapper;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;

public final class FitbitRepository$Companion$DistanceQuery extends Lambda implements Function1 {
   public final String $userId;
   public final DateTime $startDate;
   public final DateTime $endDate;

   @Override
   public Object invoke(Object o) {
      Realm realm = (Realm) o;
      if (realm == null) {
         throw new NullPointerException("realm");
      } else {
         // Exclusive bounds: with startDate at midnight of day D, a row dated exactly at that
         // midnight is not returned.
         return realm.where(DistanceDbModel.class).equalTo("userId", this.$userId).greaterThan("date", this.$startDate.toDate()).lessThan("date", this.$endDate.toDate()).findAllAsync().asFlowable().filter(LoadedResultsFilterA.INSTANCE).map(DistanceMapper.INSTANCE);
      }
   }

   public FitbitRepository$Companion$DistanceQuery(String userId, DateTime startDate, DateTime endDate) {
      super(1);
      this.$userId = userId;
      this.$startDate = startDate;
      this.$endDate = endDate;
   }
}
