/*
 * Realm transaction that converts app body-fat logs into BodyFatDbModel rows tagged with one
 * userId and upserts them together. saveBodyFatLogs runs it through executeTransaction, so a throw
 * during conversion or the write discards all of them.
 */
package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.bodyfat.BodyFatDbModel;
import com.jaldevio.fitbit.sdk.models.bodyfat.BodyFatModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FitbitRepository$Companion$SaveBodyFatTransaction implements Realm.Transaction {
   public final List $bodyFatLogs;
   public final String $userId;

   @Override
   public final void execute(Realm realm) {
      Iterable iterable = this.$bodyFatLogs;
      Collection collection = new ArrayList<>(this.$bodyFatLogs.size());
      for (BodyFatModel model : (Iterable<BodyFatModel>) iterable) {
         collection.add(BodyFatDbModel.Companion.fromAppModel(model, this.$userId));
      }
      // An empty list writes nothing; rows with existing keys are overwritten.
      realm.copyToRealmOrUpdate(collection);
   }

   public FitbitRepository$Companion$SaveBodyFatTransaction(List bodyFatLogs, String userId) {
      this.$bodyFatLogs = bodyFatLogs;
      this.$userId = userId;
   }
}
