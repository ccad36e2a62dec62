/*
 * Declares the same getter and setter pairs as the Food proxy interface for the RealmFood type
 * that PrivaVex entries link to: id, name and six nutrient fields, all String.
 */
package io.realm;

public interface com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Being strings, nutrient fields accept any text, including values that do not parse as
     * numbers.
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
