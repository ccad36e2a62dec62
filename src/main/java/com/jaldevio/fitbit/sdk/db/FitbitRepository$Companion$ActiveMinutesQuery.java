/*
 * Builds a live stream of active-minutes rows for one user whose date lies strictly between two
 * instants, mapped to app models. getActiveMinutes wraps an instance in realmFlowableList, which
 * passes the Realm it opened to invoke and closes that Realm when the stream ends.
 */
package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.activeminutes.ActiveMinutesDbModel;

import app.profile.db.mapping.LoadedResultsFilterA;
import app.profile.db.mapping.ActiveMinutesMapper;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;

public final class FitbitRepository$Companion$ActiveMinutesQuery extends Lambda implements Function1 {
   public final String $userId;
   public final DateTime $startDate;
   public final DateTime $endDate;

   @Override
   public Object invoke(Object o) {
      Realm realm = (Realm) o;
      if (realm == null) {
         throw new NullPointerException("realm");
      } else {
         // Both bounds are exclusive, so a row dated exactly at startDate or exactly at endDate is
         // left out.
         return realm.where(ActiveMinutesDbModel.class).equalTo("userId", this.$userId).greaterThan("date", this.$startDate.toDate()).lessThan("date", this.$endDate.toDate()).findAllAsync().asFlowable().filter(LoadedResultsFilterA.INSTANCE).map(ActiveMinutesMapper.INSTANCE);
      }
   }

   public FitbitRepository$Companion$ActiveMinutesQuery(String userId, DateTime startDate, DateTime endDate) {
      // Arity 1: invoke takes the single Realm argument.
      super(1);
      this.$userId = userId;
      this.$startDate = startDate;
      this.$endDate = endDate;
   }
}
