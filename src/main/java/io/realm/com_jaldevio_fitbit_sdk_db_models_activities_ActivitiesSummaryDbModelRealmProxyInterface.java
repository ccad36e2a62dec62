/*
 * Paired accessors read and write each stored figure of an activity summary: calorie counts,
 * minutes per activity level, steps, floors, elevation, distances and the record id.
 */
package io.realm;


/**
 * Realm-generated accessor interface of ActivitiesSummaryDbModel: one getter and setter per stored field.
 */
public interface com_jaldevio_fitbit_sdk_db_models_activities_ActivitiesSummaryDbModelRealmProxyInterface {
    public int realmGet$activityCalories();
    public void realmSet$activityCalories(int value);
    public int realmGet$caloriesBMR();
    public void realmSet$caloriesBMR(int value);
    public int realmGet$caloriesOut();
    public void realmSet$caloriesOut(int value);
    /**
     * distances is the only list field, and it is a raw RealmList, so entries need a cast when
     * read.
     */
    public RealmList realmGet$distances();
    public void realmSet$distances(RealmList value);
    /**
     * elevation is the only float; every other number here is an int, so only this field can hold
     * a fractional value.
     */
    public float realmGet$elevation();
    public void realmSet$elevation(float value);
    public int realmGet$fairlyActiveMinutes();
    public void realmSet$fairlyActiveMinutes(int value);
    public int realmGet$floors();
    public void realmSet$floors(int value);
    /**
     * id is the sole String field of the summary.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$lightlyActiveMinutes();
    public void realmSet$lightlyActiveMinutes(int value);
    public int realmGet$marginalCalories();
    public void realmSet$marginalCalories(int value);
    public int realmGet$sedentaryMinutes();
    public void realmSet$sedentaryMinutes(int value);
    public int realmGet$steps();
    public void realmSet$steps(int value);
    public int realmGet$veryActiveMinutes();
    public void realmSet$veryActiveMinutes(int value);
}
