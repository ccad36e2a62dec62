package com.jaldevio.fitbit.sdk.api.responses.activitygoals

import com.jaldevio.fitbit.sdk.models.activitygoals.GoalsModel
import org.joda.time.DateTime

data class GoalsApiModel(
    var caloriesOut: Int,
    var distance: Float,
    var floors: Int,
    var steps: Int
) {
    /**
     * lastUpdated is the local clock at mapping time, not a value from the response.
     */
    fun toAppModel() = GoalsModel(
        caloriesOut = caloriesOut,
        distance = distance,
        floors = floors,
        steps = steps,
        lastUpdated = DateTime()
    )
}
