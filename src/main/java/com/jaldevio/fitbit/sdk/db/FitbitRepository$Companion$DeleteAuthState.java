/*
 * Realm transaction, run by deleteAuthState, that removes the first user profile row whose userId
 * matches. The lookup happens inside the transaction, so the read and the deletion see the same
 * state.
 */
package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.profile.UserProfileDbModel;

import io.realm.Realm;

public final class FitbitRepository$Companion$DeleteAuthState implements Realm.Transaction {
   public final String $userId;

   @Override
   public final void execute(Realm it) {
      ((UserProfileDbModel)it.where(UserProfileDbModel.class).equalTo("userId", FitbitRepository$Companion$DeleteAuthState.this.$userId).findFirst()).deleteFromRealm();
   }

   public FitbitRepository$Companion$DeleteAuthState(String userId) {
      this.$userId = userId;
   }
}
