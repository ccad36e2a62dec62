/*
 * Resource supplier for Flowable.using: each call opens a new reference to the default Realm, and
 * the matching close consumer must release it.
 */
package com.jaldevio.fitbit.sdk.db;

import io.realm.Realm;

import java.util.concurrent.Callable;

public final class FitbitRepository$Companion$OpenRealm<T> implements Callable {
   public static final FitbitRepository$Companion$OpenRealm INSTANCE = new FitbitRepository$Companion$OpenRealm<>();

   @Override
   public final Realm call() {
      Realm realm = Realm.getDefaultInstance();
      return realm;
   }
}
