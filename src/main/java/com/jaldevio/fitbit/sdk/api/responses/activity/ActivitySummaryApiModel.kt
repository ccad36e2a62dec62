/*
 * Holds an activity summary of calories, per-activity distances, elevation, floors, steps and
 * activity minutes, and converts it into ActivitiesSummaryModel.
 */
package com.jaldevio.fitbit.sdk.api.responses.activity

import com.jaldevio.fitbit.sdk.models.activities.ActivitiesSummaryModel

data class ActivitySummaryApiModel (
    var activityCalories: Int,
    var caloriesBMR: Int,
    var caloriesOut: Int,
    var distances: List<ActivityDistanceApiModel>,
    var elevation: Float,
    var fairlyActiveMinutes: Int,
    var floors: Int,
    var lightlyActiveMinutes: Int,
    var marginalCalories: Int,
    var sedentaryMinutes: Int,
    var steps: Int,
    var veryActiveMinutes: Int
){
    /**
     * Distances are mapped one entry at a time into a new list, so an empty list stays empty; the
     * other fields pass positionally in declaration order.
     */
    fun toAppModel() : ActivitiesSummaryModel = ActivitiesSummaryModel(activityCalories,caloriesBMR,caloriesOut, distances.map { it.toAppModel() },elevation, fairlyActiveMinutes, floors,lightlyActiveMinutes,marginalCalories,sedentaryMinutes,steps,veryActiveMinutes)
}
