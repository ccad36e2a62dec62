/*
 * Streams one user's step rows whose date lies strictly between startDate and endDate, mapped by
 * StepsMapper. getSteps passes it to realmFlowableList, which opens the Realm used by invoke and
 * closes it when the subscription terminates.
 */
package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.steps.StepsDbModel;

import app.profile.db.mapping.LoadedResultsFilterA;
import app.profile.db.mapping.StepsMapper;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;

public final class FitbitRepository$Companion$StepsQuery extends Lambda implements Function1 {
   public final String $userId;
   public final DateTime $startDate;
   public final DateTime $endDate;

   @Override
   public Object invoke(Object o) {
      Realm realm = (Realm) o;
      if (realm == null) {
         throw new NullPointerException("realm");
      } else {
         // Both comparisons are strict, so a row stored at exactly startDate or endDate is not
         // emitted.
         return realm.where(StepsDbModel.class).equalTo("userId", this.$userId).greaterThan("date", this.$startDate.toDate()).lessThan("date", this.$endDate.toDate()).findAllAsync().asFlowable().filter(LoadedResultsFilterA.INSTANCE).map(StepsMapper.INSTANCE);
      }
   }

   public FitbitRepository$Companion$StepsQuery(String userId, DateTime startDate, DateTime endDate) {
      super(1);
      this.$userId = userId;
      this.$startDate = startDate;
      this.$endDate = endDate;
   }
}
