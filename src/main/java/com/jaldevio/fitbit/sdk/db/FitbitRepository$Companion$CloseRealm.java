/*
 * Disposer for realmFlowable: closes the Realm that OpenRealm supplied once the stream terminates
 * or is cancelled.
 */
package com.jaldevio.fitbit.sdk.db;

import io.reactivex.functions.Consumer;

import io.realm.Realm;

public final class FitbitRepository$Companion$CloseRealm<T> implements Consumer {
   public static final FitbitRepository$Companion$CloseRealm INSTANCE = new FitbitRepository$Companion$CloseRealm<>();

   @Override
   public void accept(Object o) {
      ((Realm) o).close();
   }
}
