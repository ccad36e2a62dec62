/*
 * Stores one food record for Realm, keyed by id, with paired getters and setters over public
 * fields. Each nutrient amount is a String, so totals or comparisons need parsing by the caller.
 * Because PrivaVex's default constructor builds one of these, every new log entry carries its own
 * RealmFood unless setFood replaces it.
 */
package com.jaldevio.sdk.baselineapp.privavex.realm.objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Same fields as Food, and the type PrivaVex links to. Its default constructor gives each
 * instance a fresh random id.
 */
public class RealmFood extends RealmObject {

    public final String getId() {
        return id;
    }

    public final void setId(String value) {
        id = value;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String value) {
        name = value;
    }

    public final String getCalories() {
        return calories;
    }

    public final void setCalories(String value) {
        calories = value;
    }

    public final String getSodium() {
        return sodium;
    }

    public final void setSodium(String value) {
        sodium = value;
    }

    public final String getCarbohydrates() {
        return carbohydrates;
    }

    public final void setCarbohydrates(String value) {
        carbohydrates = value;
    }

    public final String getFat() {
        return fat;
    }

    public final void setFat(String value) {
        fat = value;
    }

    public final String getProtein() {
        return protein;
    }

    public final void setProtein(String value) {
        protein = value;
    }

    public final String getPotassium() {
        return potassium;
    }

    public final void setPotassium(String value) {
        potassium = value;
    }

    /**
     * Realm rejects two stored objects with the same primary key, which the random default id
     * avoids for default-built instances. Ids passed to the full constructor must be kept distinct
     * by the caller.
     */
    @PrimaryKey
    public String id;
    public String name;
    public String calories;
    public String sodium;
    public String carbohydrates;
    public String fat;
    public String protein;
    public String potassium;

    /**
     * Copies each argument into its field without validation, so a null or non-numeric nutrient
     * string is stored as is.
     */
    public RealmFood(String id,
                     String name,
                     String calories,
                     String sodium,
                     String carbohydrates,
                     String fat,
                     String protein,
                     String potassium) {
        super();
        this.id = id;
        this.name = name;
        this.calories = calories;
        this.sodium = sodium;
        this.carbohydrates = carbohydrates;
        this.fat = fat;
        this.protein = protein;
        this.potassium = potassium;
    }

    /**
     * A random UUID id gives default-constructed instances distinct primary keys, including the
     * one each new PrivaVex creates. The other fields start empty, not null.
     */
    public RealmFood() {
        this(java.util.UUID.randomUUID().toString(),
                "",
                "",
                "",
                "",
                "",
                "",
                "");
    }
}
