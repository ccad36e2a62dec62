/*
 * Streams the user profile with the most recent lastLogin, together with its auth state, through
 * UserProfileMapper. getLatestUser passes the shared instance to realmFlowable, which opens the
 * Realm for invoke and closes it when the stream ends.
 */
package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.profile.UserProfileDbModel;

import app.profile.db.mapping.LoadedProfileFilter;
import app.profile.db.mapping.UserProfileMapper;

import io.realm.Realm;
import io.realm.Sort;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FitbitRepository$Companion$LatestUserQuery extends Lambda implements Function1 {
   /**
    * A single shared instance is enough because the query captures no arguments.
    */
   public static final FitbitRepository$Companion$LatestUserQuery INSTANCE = new FitbitRepository$Companion$LatestUserQuery();

   @Override
   public Object invoke(Object o) {
      Realm realm = (Realm) o;
      if (realm == null) {
         throw new NullPointerException("realm");
      } else {
         // findFirstAsync returns at once with an object that loads later, and its flowable emits
         // again when that object changes; each emission passes LoadedProfileFilter before
         // mapping.
         return ((UserProfileDbModel)realm.where(UserProfileDbModel.class).sort("lastLogin", Sort.DESCENDING).findFirstAsync()).asFlowable().filter(LoadedProfileFilter.INSTANCE).map(UserProfileMapper.INSTANCE);
      }
   }

   public FitbitRepository$Companion$LatestUserQuery() {
      super(1);
   }
}
