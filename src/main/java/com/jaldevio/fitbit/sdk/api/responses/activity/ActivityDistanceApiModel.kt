/*
 * Pairs an activity label with its distance and copies both into ActivityDistanceSummaryModel.
 */
package com.jaldevio.fitbit.sdk.api.responses.activity

import com.jaldevio.fitbit.sdk.models.activities.ActivityDistanceSummaryModel

data class ActivityDistanceApiModel(var activity: String, var distance: Float) {
    fun toAppModel() = ActivityDistanceSummaryModel(activity, distance)
}
