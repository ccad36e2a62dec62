/*
 * Records how much of a food was logged, when, and for which meal, as a Realm object keyed by its
 * own id. It links to a RealmFood through the food field and also keeps a separate foodId string;
 * neither constructor makes the two agree. The no-argument constructor draws a random UUID id and
 * a fresh RealmFood, whose own id is random too.
 */
package com.jaldevio.sdk.baselineapp.privavex.realm.objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.joda.time.DateTime;

/**
 * Class represents an item in food diary/log.
 */
public class PrivaVex extends RealmObject {

    public final String getId() {
        return id;
    }

    public final void setId(String value) {
        id = value;
    }

    public final RealmFood getFood() {
        return food;
    }

    public final void setFood(RealmFood value) {
        food = value;
    }

    public final String getFoodId() {
        return foodId;
    }

    public final void setFoodId(String value) {
        foodId = value;
    }

    public final double getQuantity() {
        return quantity;
    }

    public final void setQuantity(double value) {
        quantity = value;
    }

    public final long getDate() {
        return date;
    }

    public final void setDate(long value) {
        date = value;
    }

    public final int getMealType() {
        return mealType;
    }

    public final void setMealType(int value) {
        mealType = value;
    }

    public final int getMetricType() {
        return metricType;
    }

    public final void setMetricType(int value) {
        metricType = value;
    }

    @PrimaryKey
    public String id;
    /**
     * Starts empty by default even though food gets a random id, so the two differ until a caller
     * sets foodId.
     */
    public String foodId;
    public double quantity;
    public int metricType;
    /**
     * Epoch milliseconds; the default midnight is taken in the JVM's default time zone, since a
     * no-argument Joda DateTime uses that zone.
     */
    public long date;
    public int mealType;
    public RealmFood food;

    public PrivaVex(String id, String foodId, double quantity, long date, int mealType, int metricType, RealmFood food) {
        super();
        this.id = id;
        this.foodId = foodId;
        this.quantity = quantity;
        this.date = date;
        this.mealType = mealType;
        this.metricType = metricType;
        this.food = food;
    }

    public PrivaVex() {
        // date defaults to the start of the current day
        this(java.util.UUID.randomUUID().toString(),
                "",
                0.00d,
                new DateTime().withTimeAtStartOfDay().getMillis(),
                0,
                0,
                new RealmFood());
    }
}
