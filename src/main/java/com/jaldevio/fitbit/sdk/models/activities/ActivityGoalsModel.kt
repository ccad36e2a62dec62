/*
 * Holds activity targets: calories out, distance, floors and steps.
 */
package com.jaldevio.fitbit.sdk.models.activities

data class ActivityGoalsModel(
    var caloriesOut: Int,
    var distance: Float,
    var floors: Int,
    var steps: Int
)
