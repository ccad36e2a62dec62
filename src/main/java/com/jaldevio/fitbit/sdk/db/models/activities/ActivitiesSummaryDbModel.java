/*
 * Stores one day's activity summary for a user as a Realm row and converts it to and from
 * ActivitiesSummaryModel. The row holds calorie, minute, floor, step and elevation totals plus a
 * list of distance entries. Companion.fromAppModel creates the row with a key made of the user id,
 * the day and the suffix "summary", mapping each distance through ActivityDistanceMapper.
 * toAppModel copies every value back and converts each distance with its own toAppModel. As in
 * ActivitiesDbModel, accessors route through realmGet$/realmSet$ so Realm's managed proxy can
 * intercept them.
 */
package com.jaldevio.fitbit.sdk.db.models.activities;

import com.jaldevio.fitbit.sdk.models.activities.ActivitiesSummaryModel;
import com.jaldevio.fitbit.sdk.models.activities.ActivityDistanceSummaryModel;
import com.jaldevio.fitbit.sdk.utils.moshi.extensions.FitbitIterrableExtensionKt;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_jaldevio_fitbit_sdk_db_models_activities_ActivitiesSummaryDbModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;

/**
 * Db model for storing a users activities summary data for a specific day.
 */
public class ActivitiesSummaryDbModel extends RealmObject
        implements com_jaldevio_fitbit_sdk_db_models_activities_ActivitiesSummaryDbModelRealmProxyInterface {

    /**
     * Shared factory holder, used as ActivitiesSummaryDbModel.Companion, for example by
     * ActivitiesDbModel.Companion.fromAppModel.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Kept unique by Realm; the "summary" suffix added in fromAppModel keeps this key distinct
     * from the user-and-day key that ActivitiesDbModel builds from the same inputs.
     */
    @PrimaryKey
    public String id;
    /**
     * The int totals start at 0 under the no-argument constructor, and the primitive fields can
     * never be null.
     */
    public int activityCalories;
    public int caloriesBMR;
    public int caloriesOut;
    /**
     * Never null through the constructor or setter; the no-argument path starts it as a new empty
     * RealmList.
     */
    public RealmList<ActivityDistanceSummaryDbModel> distances;
    /**
     * The only floating-point value; it defaults to 0.0f.
     */
    public float elevation;
    public int fairlyActiveMinutes;
    public int floors;
    public int lightlyActiveMinutes;
    public int marginalCalories;
    public int sedentaryMinutes;
    public int steps;
    public int veryActiveMinutes;

    /**
     * Only id and distances are checked, since the other values are primitives. A null id or
     * distances makes Intrinsics throw, naming the parameter, before anything is stored. On a
     * Realm proxy the context is injected first, ahead of the realmSet$ calls.
     */
    public ActivitiesSummaryDbModel(String id, int activityCalories, int caloriesBMR, int caloriesOut, RealmList<ActivityDistanceSummaryDbModel> distances, float elevation, int fairlyActiveMinutes, int floors, int lightlyActiveMinutes, int marginalCalories, int sedentaryMinutes, int steps, int veryActiveMinutes) {
        if(id == null) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            throw null;
        }
        if(distances == null) {
            Intrinsics.checkParameterIsNotNull(distances, "distances");
            throw null;
        }
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$activityCalories(activityCalories);
        realmSet$caloriesBMR(caloriesBMR);
        realmSet$caloriesOut(caloriesOut);
        realmSet$distances(distances);
        realmSet$elevation(elevation);
        realmSet$fairlyActiveMinutes(fairlyActiveMinutes);
        realmSet$floors(floors);
        realmSet$lightlyActiveMinutes(lightlyActiveMinutes);
        realmSet$marginalCalories(marginalCalories);
        realmSet$sedentaryMinutes(sedentaryMinutes);
        realmSet$steps(steps);
        realmSet$veryActiveMinutes(veryActiveMinutes);
    }

    /**
     * Each set bit of mask swaps the matching argument for a default, in parameter order: 1 id, 2
     * activityCalories, 4 caloriesBMR, 8 caloriesOut, 0x10 distances, 0x20 elevation, 0x40
     * fairlyActiveMinutes, 0x80 floors, 0x100 lightlyActiveMinutes, 0x200 marginalCalories, 0x400
     * sedentaryMinutes, 0x800 steps and 0x1000 veryActiveMinutes. Defaults are "" for id, a new
     * empty RealmList for distances, 0.0f for elevation and 0 otherwise. For example, mask 0x820
     * is 0x20|0x800, so only elevation and steps become zero.
     */
    public ActivitiesSummaryDbModel(String id, int activityCalories, int caloriesBMR, int caloriesOut, RealmList distances, float elevation, int fairlyActiveMinutes, int floors, int lightlyActiveMinutes, int marginalCalories, int sedentaryMinutes, int steps, int veryActiveMinutes, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? 0 : activityCalories, (mask & 4) != 0 ? 0 : caloriesBMR, (mask & 8) != 0 ? 0 : caloriesOut, (mask & 0x10) != 0 ? new RealmList() : distances, (mask & 0x20) != 0 ? 0.0f : elevation, (mask & 0x40) != 0 ? 0 : fairlyActiveMinutes, (mask & 0x80) != 0 ? 0 : floors, (mask & 0x100) != 0 ? 0 : lightlyActiveMinutes, (mask & 0x200) != 0 ? 0 : marginalCalories, (mask & 0x400) != 0 ? 0 : sedentaryMinutes, (mask & 0x800) != 0 ? 0 : steps, !((mask & 0x1000) != 0) ? veryActiveMinutes : 0);
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getId() {
        return realmGet$id();
    }

    public final void setId(String value) {
        if(value == null) {
            Intrinsics.checkParameterIsNotNull(value, "<set-?>");
            throw null;
        }
        realmSet$id(value);
    }

    public final int getActivityCalories() {
        return realmGet$activityCalories();
    }

    public final void setActivityCalories(int value) {
        realmSet$activityCalories(value);
    }

    public final int getCaloriesBMR() {
        return realmGet$caloriesBMR();
    }

    public final void setCaloriesBMR(int value) {
        realmSet$caloriesBMR(value);
    }

    public final int getCaloriesOut() {
        return realmGet$caloriesOut();
    }

    public final void setCaloriesOut(int value) {
        realmSet$caloriesOut(value);
    }

    public final RealmList<ActivityDistanceSummaryDbModel> getDistances() {
        return realmGet$distances();
    }

    public final void setDistances(RealmList<ActivityDistanceSummaryDbModel> value) {
        if(value == null) {
            Intrinsics.checkParameterIsNotNull(value, "<set-?>");
            throw null;
        }
        realmSet$distances(value);
    }

    public final float getElevation() {
        return realmGet$elevation();
    }

    public final void setElevation(float value) {
        realmSet$elevation(value);
    }

    public final int getFairlyActiveMinutes() {
        return realmGet$fairlyActiveMinutes();
    }

    public final void setFairlyActiveMinutes(int value) {
        realmSet$fairlyActiveMinutes(value);
    }

    public final int getFloors() {
        return realmGet$floors();
    }

    public final void setFloors(int value) {
        realmSet$floors(value);
    }

    public final int getLightlyActiveMinutes() {
        return realmGet$lightlyActiveMinutes();
    }

    public final void setLightlyActiveMinutes(int value) {
        realmSet$lightlyActiveMinutes(value);
    }

    public final int getMarginalCalories() {
        return realmGet$marginalCalories();
    }

    public final void setMarginalCalories(int value) {
        realmSet$marginalCalories(value);
    }

    public final int getSedentaryMinutes() {
        return realmGet$sedentaryMinutes();
    }

    public final void setSedentaryMinutes(int value) {
        realmSet$sedentaryMinutes(value);
    }

    public final int getSteps() {
        return realmGet$steps();
    }

    public final void setSteps(int value) {
        realmSet$steps(value);
    }

    public final int getVeryActiveMinutes() {
        return realmGet$veryActiveMinutes();
    }

    public final void setVeryActiveMinutes(int value) {
        realmSet$veryActiveMinutes(value);
    }

    /**
     * Reads every value through its realmGet$ so a managed object answers from the database. It
     * converts distances in order and passes twelve values to ActivitiesSummaryModel by position;
     * id is not carried over. Because most of those values are ints, swapping two arguments would
     * still compile but would mislabel the data, so this order must follow that constructor's.
     */
    public final ActivitiesSummaryModel toAppModel() {
        int activityCalories = realmGet$activityCalories();
        int caloriesBMR = realmGet$caloriesBMR();
        int caloriesOut = realmGet$caloriesOut();
        Iterable distanceDbModels = realmGet$distances();
        // Capacity is the stored list's size when it is a Collection, otherwise 10.
        ArrayList<ActivityDistanceSummaryModel> distancesList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(distanceDbModels, 10));
        for(Object item : distanceDbModels) {
            distancesList.add(((ActivityDistanceSummaryDbModel) item).toAppModel());
        }
        float elevation = realmGet$elevation();
        int fairlyActiveMinutes = realmGet$fairlyActiveMinutes();
        int floors = realmGet$floors();
        int lightlyActiveMinutes = realmGet$lightlyActiveMinutes();
        int marginalCalories = realmGet$marginalCalories();
        int sedentaryMinutes = realmGet$sedentaryMinutes();
        int steps = realmGet$steps();
        int veryActiveMinutes = realmGet$veryActiveMinutes();
        return new ActivitiesSummaryModel(activityCalories, caloriesBMR, caloriesOut, distancesList, elevation, fairlyActiveMinutes, floors, lightlyActiveMinutes, marginalCalories, sedentaryMinutes, steps, veryActiveMinutes);
    }

    /**
     * The no-argument constructor Realm needs. 0x1fff is 8191, with all thirteen low bits set, so
     * every parameter takes its default: empty id, empty distances list, zero totals and 0.0f
     * elevation.
     */
    public ActivitiesSummaryDbModel() {
        this(((String) null), 0, 0, 0, ((RealmList) null), 0, 0, 0, 0, 0, 0, 0, 0, 0x1fff, ((DefaultConstructorMarker) null));
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Only delegates; it lets the shared instance above be built.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Requires a non-null model, userId and date, or Intrinsics throws naming the argument.
         * The key is userId, then the day's toString text, then "summary", so user "u1" gets "u1",
         * the ISO day and "summary" run together. Distances go through ActivityDistanceMapper with
         * the same userId and date, and the other values are copied one to one.
         */
        public final ActivitiesSummaryDbModel fromAppModel(ActivitiesSummaryModel activitiesSummaryModel, String userId, LocalDate date) {

            if(activitiesSummaryModel == null) {
                Intrinsics.checkParameterIsNotNull(activitiesSummaryModel, "activitiesSummaryModel");
                throw null;
            }

            if(userId == null) {
                Intrinsics.checkParameterIsNotNull(userId, "userId");
                throw null;
            }

            if(date == null) {
                Intrinsics.checkParameterIsNotNull(date, "date");
                throw null;
            }

            return new ActivitiesSummaryDbModel(new StringBuilder(userId).append(date).append("summary").toString(), activitiesSummaryModel.getActivityCalories(), activitiesSummaryModel.getCaloriesBMR(), activitiesSummaryModel.getCaloriesOut(), FitbitIterrableExtensionKt.realmListMap(activitiesSummaryModel.getDistances(), new ActivityDistanceMapper(userId, date)), activitiesSummaryModel.getElevation(), activitiesSummaryModel.getFairlyActiveMinutes(), activitiesSummaryModel.getFloors(), activitiesSummaryModel.getLightlyActiveMinutes(), activitiesSummaryModel.getMarginalCalories(), activitiesSummaryModel.getSedentaryMinutes(), activitiesSummaryModel.getSteps(), activitiesSummaryModel.getVeryActiveMinutes());
        }
    }

    /**
     * These pairs touch the plain fields only on unmanaged instances; Realm's managed proxy
     * overrides them to use the database.
     */
    @Override
    public int realmGet$activityCalories() {
        return activityCalories;
    }

    @Override
    public int realmGet$caloriesBMR() {
        return caloriesBMR;
    }

    @Override
    public int realmGet$caloriesOut() {
        return caloriesOut;
    }

    @Override
    public RealmList realmGet$distances() {
        return distances;
    }

    @Override
    public float realmGet$elevation() {
        return elevation;
    }

    @Override
    public int realmGet$fairlyActiveMinutes() {
        return fairlyActiveMinutes;
    }

    @Override
    public int realmGet$floors() {
        return floors;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$lightlyActiveMinutes() {
        return lightlyActiveMinutes;
    }

    @Override
    public int realmGet$marginalCalories() {
        return marginalCalories;
    }

    @Override
    public int realmGet$sedentaryMinutes() {
        return sedentaryMinutes;
    }

    @Override
    public int realmGet$steps() {
        return steps;
    }

    @Override
    public int realmGet$veryActiveMinutes() {
        return veryActiveMinutes;
    }

    @Override
    public void realmSet$activityCalories(int activityCalories) {
        this.activityCalories = activityCalories;
    }

    @Override
    public void realmSet$caloriesBMR(int caloriesBMR) {
        this.caloriesBMR = caloriesBMR;
    }

    @Override
    public void realmSet$caloriesOut(int caloriesOut) {
        this.caloriesOut = caloriesOut;
    }

    @Override
    public void realmSet$distances(RealmList distances) {
        this.distances = distances;
    }

    @Override
    public void realmSet$elevation(float elevation) {
        this.elevation = elevation;
    }

    @Override
    public void realmSet$fairlyActiveMinutes(int fairlyActiveMinutes) {
        this.fairlyActiveMinutes = fairlyActiveMinutes;
    }

    @Override
    public void realmSet$floors(int floors) {
        this.floors = floors;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$lightlyActiveMinutes(int lightlyActiveMinutes) {
        this.lightlyActiveMinutes = lightlyActiveMinutes;
    }

    @Override
    public void realmSet$marginalCalories(int marginalCalories) {
        this.marginalCalories = marginalCalories;
    }

    @Override
    public void realmSet$sedentaryMinutes(int sedentaryMinutes) {
        this.sedentaryMinutes = sedentaryMinutes;
    }

    @Override
    public void realmSet$steps(int steps) {
        this.steps = steps;
    }

    @Override
    public void realmSet$veryActiveMinutes(int veryActiveMinutes) {
        this.veryActiveMinutes = veryActiveMinutes;
    }
}
