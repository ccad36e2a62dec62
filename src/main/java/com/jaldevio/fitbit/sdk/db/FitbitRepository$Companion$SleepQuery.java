package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.sleep.SleepDbModel;

import app.profile.db.mapping.LoadedResultsFilterA;
import app.profile.db.mapping.SleepMapper;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;

public final class FitbitRepository$Companion$SleepQuery extends Lambda implements Function1 {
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
         // dateOfSleep bounds snap to local midnights. Start 15:00 on day D and end 09:00 on day E
         // give [midnight of D, midnight of E+1), so sleep dated on day E is included.
         return realm.where(SleepDbModel.class).equalTo("userId", this.$userId).greaterThanOrEqualTo("dateOfSleep", this.$startDate.toLocalDate().toDate()).lessThan("dateOfSleep", this.$endDate.plusDays(1).toLocalDate().toDate()).findAllAsync().asFlowable().filter(LoadedResultsFilterA.INSTANCE).map(SleepMapper.INSTANCE);
      }
   }

   public FitbitRepository$Companion$SleepQuery(String userId, DateTime startDate, DateTime endDate) {
      super(1);
      this.$userId = userId;
      this.$startDate = startDate;
      this.$endDate = endDate;
   }
}
