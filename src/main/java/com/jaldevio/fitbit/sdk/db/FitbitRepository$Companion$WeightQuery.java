package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.weight.WeightDbModel;

import app.profile.db.mapping.LoadedResultsFilterA;
import app.profile.db.mapping.WeightMapper;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;

public final class FitbitRepository$Companion$WeightQuery extends Lambda implements Function1 {
   public final String $userId;
   public final DateTime $startDate;
   public final DateTime $endDate;

   @Override
   public Object invoke(Object o) {
      Realm realm = (Realm) o;
      // A null Realm fails at once with a NullPointerException named realm.
      if (realm == null) {
         throw new NullPointerException("realm");
      } else {
         // dateTime bounds snap to local midnights, so start 15:00 on day D and end 09:00 on day E
         // cover [midnight of D, midnight of E+1), including all of days D and E.
         return realm.where(WeightDbModel.class).equalTo("userId", this.$userId).greaterThanOrEqualTo("dateTime", this.$startDate.toLocalDate().toDate()).lessThan("dateTime", this.$endDate.plusDays(1).toLocalDate().toDate()).findAllAsync().asFlowable().filter(LoadedResultsFilterA.INSTANCE).map(WeightMapper.INSTANCE);
      }
   }

   public FitbitRepository$Companion$WeightQuery(String userId, DateTime startDate, DateTime endDate) {
      super(1);
      this.$userId = userId;
      this.$startDate = startDate;
      this.$endDate = endDate;
   }
}
