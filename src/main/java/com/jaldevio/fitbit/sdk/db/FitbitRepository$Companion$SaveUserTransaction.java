package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.profile.UserProfileDbModel;
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel;

import io.realm.Realm;

import net.openid.appauth.AuthState;

/**
 * Stores the signed-in user with its auth state; a user saved again replaces the stored one.
 */
public final class FitbitRepository$Companion$SaveUserTransaction implements Realm.Transaction {
   public final UserProfileModel $user;
   public final AuthState $authState;

   @Override
   public final void execute(Realm it) {
      it.copyToRealmOrUpdate(UserProfileDbModel.Companion.fromAppModel(this.$user, this.$authState));
   }

   public FitbitRepository$Companion$SaveUserTransaction(UserProfileModel user, AuthState authState) {
      this.$user = user;
      this.$authState = authState;
   }
}
