/*
 * Converts the app friend models into FriendDbModel rows owned by the given userId and upserts
 * them in one batch. saveFriendsList runs it through executeTransaction, so either every friend is
 * written or, on an exception, none are.
 */
package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.friends.FriendDbModel;
import com.jaldevio.fitbit.sdk.models.friends.FriendModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FitbitRepository$Companion$SaveFriendsTransaction implements Realm.Transaction {
   public final List $friendsList;
   public final String $userId;

   @Override
   public final void execute(Realm realm) {
      Iterable iterable = this.$friendsList;
      Collection collection = new ArrayList<>(this.$friendsList.size());
      for (FriendModel model : (Iterable<FriendModel>) iterable) {
         collection.add(FriendDbModel.Companion.fromAppModel(model, this.$userId));
      }
      // Upsert by primary key; friends missing from the list are not deleted here.
      realm.copyToRealmOrUpdate(collection);
   }

   public FitbitRepository$Companion$SaveFriendsTransaction(List friendsList, String userId) {
      this.$friendsList = friendsList;
      this.$userId = userId;
   }
}
