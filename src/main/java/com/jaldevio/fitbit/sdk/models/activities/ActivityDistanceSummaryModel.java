/*
 * Holds one activity name paired with a distance as a mutable value object; equals and hashCode
 * both cover the two fields, so instances with the same name and distance compare equal.
 */
package com.jaldevio.fitbit.sdk.models.activities;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDistanceSummaryModel {
    public String activity;
    public float distance;

    public ActivityDistanceSummaryModel(String activity, float distance) {
        // The name may never be null; the Kotlin intrinsic throws on a null argument here and in
        // setActivity.
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
        this.distance = distance;
    }

    public final String getActivity() {
        return this.activity;
    }

    public final float getDistance() {
        return this.distance;
    }

    public final void setActivity(String activity) {
        Intrinsics.checkParameterIsNotNull(activity, "<set-?>");
        this.activity = activity;
    }

    public final void setDistance(float distance) {
        this.distance = distance;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ActivityDistanceSummaryModel)) {
            return false;
        }
        ActivityDistanceSummaryModel model = (ActivityDistanceSummaryModel) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return Intrinsics.areEqual(this.activity, model.activity) && Float.compare(this.distance, model.distance) == 0;
    }

    @Override
    public int hashCode() {
        return (this.activity != null ? this.activity.hashCode() : 0) * 31 + Float.hashCode(this.distance);
    }
}
