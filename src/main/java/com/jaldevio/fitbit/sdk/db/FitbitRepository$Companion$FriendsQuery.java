/*
 * Streams the whole friends list stored for one user, with no date filter, converted by
 * FriendsMapper. getFriendsList runs it through realmFlowableList, which opens the Realm for
 * invoke and closes it when the subscription ends; the results emit again whenever matching rows
 * change.
 */
package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.friends.FriendDbModel;

import app.profile.db.mapping.LoadedResultsFilterA;
import app.profile.db.mapping.FriendsMapper;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FitbitRepository$Companion$FriendsQuery extends Lambda implements Function1 {
   public final String $userId;

   @Override
   public Object invoke(Object o) {
      Realm realm = (Realm) o;
      if (realm == null) {
         throw new NullPointerException("realm");
      } else {
         return realm.where(FriendDbModel.class).equalTo("userId", this.$userId).findAllAsync().asFlowable().filter(LoadedResultsFilterA.INSTANCE).map(FriendsMapper.INSTANCE);
      }
   }

   public FitbitRepository$Companion$FriendsQuery(String userId) {
      super(1);
      this.$userId = userId;
   }
}
