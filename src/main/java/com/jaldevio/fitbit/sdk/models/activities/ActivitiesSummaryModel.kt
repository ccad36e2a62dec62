/*
 * Holds activity totals as mutable data-class fields: calorie counts, a list of distance
 * summaries, elevation, floors, steps and minutes per activity level.
 */
package com.jaldevio.fitbit.sdk.models.activities

data class ActivitiesSummaryModel(
    var activityCalories: Int,
    var caloriesBMR: Int,
    var caloriesOut: Int,
    var distances: List<ActivityDistanceSummaryModel>,
    var elevation: Float,
    var fairlyActiveMinutes: Int,
    var floors: Int,
    var lightlyActiveMinutes: Int,
    var marginalCalories: Int,
    var sedentaryMinutes: Int,
    var steps: Int,
    var veryActiveMinutes: Int
)
