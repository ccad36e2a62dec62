/*
 * Streams every device row stored for one user, with no date filter, converted by DevicesMapper.
 * getDevices runs it through realmFlowableList with a freshly opened Realm; the query runs
 * asynchronously and emits again when matching rows change.
 */
package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.devices.DeviceDbModel;

import app.profile.db.mapping.LoadedResultsFilterA;
import app.profile.db.mapping.DevicesMapper;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FitbitRepository$Companion$DevicesQuery extends Lambda implements Function1 {
   public final String $userId;

   @Override
   public Object invoke(Object o) {
      Realm realm = (Realm) o;
      if (realm == null) {
         throw new NullPointerException("realm");
      } else {
         return realm.where(DeviceDbModel.class).equalTo("userId", this.$userId).findAllAsync().asFlowable().filter(LoadedResultsFilterA.INSTANCE).map(DevicesMapper.INSTANCE);
      }
   }

   public FitbitRepository$Companion$DevicesQuery(String userId) {
      super(1);
      this.$userId = userId;
   }
}
