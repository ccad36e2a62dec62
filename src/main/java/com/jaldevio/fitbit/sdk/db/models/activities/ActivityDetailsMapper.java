/*
 * A one-argument function that turns an ActivityDetailsModel into its db row for a fixed user;
 * ActivitiesDbModel.Companion.fromAppModel passes it to realmListMap for the activity list.
 */
package com.jaldevio.fitbit.sdk.db.models.activities;

import com.jaldevio.fitbit.sdk.models.activities.ActivityDetailsModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDetailsMapper extends Lambda implements Function1 {


    @Override
    public final Object invoke(Object p1) {
        ActivityDetailsModel it = (ActivityDetailsModel)p1;
        if(it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        }
        return ActivityDetailsDbModel.Companion.fromAppModel(it, userId);
    }

    public final String userId;

    public ActivityDetailsMapper(String userId) {
        // The 1 passed to Lambda is this function's arity.
        super(1);
        this.userId = userId;
    }
}
