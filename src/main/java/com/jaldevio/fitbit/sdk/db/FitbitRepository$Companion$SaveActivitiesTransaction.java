/*
 * Transaction that stores one activities summary for a user, keyed by the local day of date, as an
 * upsert. saveActivities runs it inside executeTransaction.
 */
package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.activities.ActivitiesDbModel;
import com.jaldevio.fitbit.sdk.models.activities.ActivitiesModel;

import io.realm.Realm;

import org.joda.time.DateTime;

public final class FitbitRepository$Companion$SaveActivitiesTransaction implements Realm.Transaction {
   public final ActivitiesModel $activities;
   public final String $userId;
   public final DateTime $date;

   @Override
   public final void execute(Realm it) {
      // toLocalDate drops the time of day, so any instant on the same local day yields the same
      // date value.
      it.copyToRealmOrUpdate(ActivitiesDbModel.Companion.fromAppModel(this.$activities, this.$userId, this.$date.toLocalDate()));
   }

   public FitbitRepository$Companion$SaveActivitiesTransaction(ActivitiesModel activities, String userId, DateTime date) {
      this.$activities = activities;
      this.$userId = userId;
      this.$date = date;
   }
}
