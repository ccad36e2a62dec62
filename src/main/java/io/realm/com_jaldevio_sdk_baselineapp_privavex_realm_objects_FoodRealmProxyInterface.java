/*
 * Declares a getter and setter pair for each of eight text fields of a food record: id, name and
 * six nutrient values. Realm reads and writes the stored object's properties through these pairs.
 */
package io.realm;

public interface com_jaldevio_sdk_baselineapp_privavex_realm_objects_FoodRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Calories and the other nutrient amounts are typed as String, so callers must parse them
     * before doing arithmetic.
     */
    public String realmGet$calories();
    public void realmSet$calories(String value);
    public String realmGet$carbohydrates();
    public void realmSet$carbohydrates(String value);
    public String realmGet$protein();
    public void realmSet$protein(String value);
    public String realmGet$fat();
    public void realmSet$fat(String value);
    public String realmGet$sodium();
    public void realmSet$sodium(String value);
    public String realmGet$potassium();
    public void realmSet$potassium(String value);
}
