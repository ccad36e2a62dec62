/*
 * Declares a Realm library module limited to the Food, PrivaVex and RealmFood object classes, so a
 * Realm configuration can register exactly that schema.
 */
package com.jaldevio.sdk.baselineapp.privavex.realm.repository;

import com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food;
import com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex;
import com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {Food.class, PrivaVex.class, RealmFood.class}, library = true)
public class PrivaVexRealmModule {
}
