/*
 * Holds goal targets for caloriesOut, distance, floors and steps and copies them unchanged into
 * ActivityGoalsModel.
 */
package com.jaldevio.fitbit.sdk.api.responses.activity

import com.jaldevio.fitbit.sdk.models.activities.ActivityGoalsModel

data class ActivityGoalsApiModel(
        var caloriesOut: Int,
        var distance: Float,
        var floors: Int,
        var steps: Int
){
        fun toAppModel() = ActivityGoalsModel(caloriesOut,distance,floors,steps)
}
