/*
 * Holds one food's name and nutrient values as a Realm-stored record keyed by id, with a getter
 * and setter for each field and two constructors. All nutrient amounts are kept as text, so code
 * that sums or compares them has to parse them first. The no-argument constructor fills every
 * field with an empty string by delegating to the full constructor.
 */
package com.jaldevio.sdk.baselineapp.privavex.realm.objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Food extends RealmObject {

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
     * Realm keeps primary keys unique within a type. Default-constructed instances all get the
     * empty string here, unlike RealmFood's random id, so each stored Food needs its own id set
     * first.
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
     * Stores each argument as given, with no trimming, parsing or null check.
     */
    public Food(String id,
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

    public Food() {
        this("",
                "",
                "",
                "",
                "",
                "",
                "",
                "");
    }
}
