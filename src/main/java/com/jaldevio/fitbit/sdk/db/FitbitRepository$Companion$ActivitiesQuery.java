/*
 * Streams the activities rows stored for one user at one exact date instant, mapped by
 * ActivitiesMapper. getActivities passes it to realmFlowable, which supplies a Realm opened for
 * that subscription.
 */
package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.activities.ActivitiesDbModel;

import app.profile.db.mapping.LoadedResultsFilterA;
import app.profile.db.mapping.ActivitiesMapper;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;

public final class FitbitRepository$Companion$ActivitiesQuery extends Lambda implements Function1 {
   public final String $userId;
   public final DateTime $date;

   @Override
   public Object invoke(Object o) {
      Realm realm = (Realm) o;
      if (realm == null) {
         throw new NullPointerException("realm");
      } else {
         // equalTo matches the stored instant exactly, so a DateTime with a different time of day
         // from the stored value finds nothing.
         return realm.where(ActivitiesDbModel.class).equalTo("userId", this.$userId).equalTo("date", this.$date.toDate()).findAllAsync().asFlowable().filter(LoadedResultsFilterA.INSTANCE).map(ActivitiesMapper.INSTANCE);
      }
   }

   public FitbitRepository$Companion$ActivitiesQuery(String userId, DateTime date) {
      super(1);
      this.$userId = userId;
      this.$date = date;
   }
}
