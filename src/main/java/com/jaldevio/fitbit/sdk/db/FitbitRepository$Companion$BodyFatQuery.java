package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.bodyfat.BodyFatDbModel;

import app.profile.db.mapping.LoadedResultsFilterA;
import app.profile.db.mapping.BodyFatMapper;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;

public final class FitbitRepository$Companion$BodyFatQuery extends Lambda implements Function1 {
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
         // Both bounds snap to local midnights. For example, startDate 15:00 on day D and endDate
         // 09:00 on day E give [midnight of D, midnight of E+1), so all of days D and E count.
         return realm.where(BodyFatDbModel.class).equalTo("userId", this.$userId).greaterThanOrEqualTo("dateTime", this.$startDate.toLocalDate().toDate()).lessThan("dateTime", this.$endDate.plusDays(1).toLocalDate().toDate()).findAllAsync().asFlowable().filter(LoadedResultsFilterA.INSTANCE).map(BodyFatMapper.INSTANCE);
      }
   }

   public FitbitRepository$Companion$BodyFatQuery(String userId, DateTime startDate, DateTime endDate) {
      super(1);
      this.$userId = userId;
      this.$startDate = startDate;
      this.$endDate = endDate;
   }
}
