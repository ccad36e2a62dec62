/*
 * A one-argument function that turns an ActivityDistanceSummaryModel into its db row for a fixed
 * user and day; ActivitiesSummaryDbModel.Companion.fromAppModel hands it to realmListMap, so every
 * distance gets the same userId and date.
 */
package com.jaldevio.fitbit.sdk.db.models.activities;

import com.jaldevio.fitbit.sdk.models.activities.ActivityDistanceSummaryModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;

public final class ActivityDistanceMapper extends Lambda implements Function1 {


    @Override
    public final Object invoke(Object p1) {
        ActivityDistanceSummaryModel it = (ActivityDistanceSummaryModel)p1;
        if(it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        }
        return ActivityDistanceSummaryDbModel.Companion.fromAppModel(it, userId, date);
    }

    public final LocalDate date;
    public final String userId;

    public ActivityDistanceMapper(String userId, LocalDate date) {
        super(1);
        this.userId = userId;
        this.date = date;
    }
}
