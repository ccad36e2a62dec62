/*
 * Realm transaction that turns app device models into DeviceDbModel rows for one user and upserts
 * them in a single write. saveDevices runs it through executeTransaction, so a failure partway
 * leaves no rows written.
 */
package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.devices.DeviceDbModel;
import com.jaldevio.fitbit.sdk.models.devices.DeviceModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FitbitRepository$Companion$SaveDevicesTransaction implements Realm.Transaction {
   public final List $devices;
   public final String $userId;

   @Override
   public final void execute(Realm realm) {
      Iterable iterable = this.$devices;
      Collection collection = new ArrayList<>(this.$devices.size());
      for (DeviceModel model : (Iterable<DeviceModel>) iterable) {
         collection.add(DeviceDbModel.Companion.fromAppModel(model, this.$userId));
      }
      // Existing rows with a matching primary key are replaced.
      realm.copyToRealmOrUpdate(collection);
   }

   public FitbitRepository$Companion$SaveDevicesTransaction(List devices, String userId) {
      this.$devices = devices;
      this.$userId = userId;
   }
}
