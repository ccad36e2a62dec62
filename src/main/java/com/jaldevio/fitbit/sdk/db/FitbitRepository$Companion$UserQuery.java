/*
 * Streams the profile and auth state of the user with the given userId through UserProfileMapper.
 * getUser hands it to realmFlowable, which opens the Realm for invoke and closes it when the
 * stream ends.
 */
package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.profile.UserProfileDbModel;

import app.profile.db.mapping.LoadedProfileFilter;
import app.profile.db.mapping.UserProfileMapper;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FitbitRepository$Companion$UserQuery extends Lambda implements Function1 {
   public final String $userId;

   @Override
   public Object invoke(Object o) {
      Realm realm = (Realm) o;
      if (realm == null) {
         throw new NullPointerException("realm");
      } else {
         // findFirstAsync loads in the background and its flowable emits again on changes;
         // LoadedProfileFilter screens each emission before mapping.
         return ((UserProfileDbModel)realm.where(UserProfileDbModel.class).equalTo("userId", this.$userId).findFirstAsync()).asFlowable().filter(LoadedProfileFilter.INSTANCE).map(UserProfileMapper.INSTANCE);
      }
   }

   public FitbitRepository$Companion$UserQuery(String userId) {
      super(1);
      this.$userId = userId;
   }
}
