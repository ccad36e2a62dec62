/*
 * Declares Realm accessor pairs for one logged food entry: its id, the food as an id string and as
 * a RealmFood link, a double quantity, integer metric and meal codes, and a long date.
 */
package io.realm;

import com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood;

public interface com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$foodId();
    public void realmSet$foodId(String value);
    /**
     * Holds a link to a RealmFood object, kept beside the separate foodId string.
     */
    public RealmFood realmGet$food();
    public void realmSet$food(RealmFood value);
    public double realmGet$quantity();
    public void realmSet$quantity(double value);
    public int realmGet$metricType();
    public void realmSet$metricType(int value);
    public int realmGet$mealType();
    public void realmSet$mealType(int value);
    public long realmGet$date();
    public void realmSet$date(long value);
}
