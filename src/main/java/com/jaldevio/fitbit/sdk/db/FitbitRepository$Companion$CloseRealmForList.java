/*
 * Disposer used by realmFlowableList: closes the subscription's Realm when the list stream
 * completes, fails or is cancelled.
 */
package com.jaldevio.fitbit.sdk.db;

import io.reactivex.functions.Consumer;

import io.realm.Realm;

public final class FitbitRepository$Companion$CloseRealmForList<T> implements Consumer {
   public static final FitbitRepository$Companion$CloseRealmForList INSTANCE = new FitbitRepository$Companion$CloseRealmForList<>();

   @Override
   public void accept(Object o) {
      ((Realm) o).close();
   }
}
