/*
 * Holds one set of activity goal values with the time they were last updated, and defines equality
 * and hashing over all five fields so that equal instances always hash alike.
 */
package com.jaldevio.fitbit.sdk.models.activitygoals

import org.joda.time.DateTime

data class GoalsModel(
    var caloriesOut: Int,
    var distance: Float,
    var floors: Int,
    var steps: Int,
    var lastUpdated: DateTime
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoalsModel) return false
        if (caloriesOut != other.caloriesOut) return false
        // Using compareTo instead of == makes two NaN distances equal, which matches
        // distance.hashCode().
        if (distance.compareTo(other.distance) != 0) return false
        if (floors != other.floors) return false
        if (steps != other.steps) return false
        if (lastUpdated != other.lastUpdated) return false
        return true
    }

    override fun hashCode(): Int {
        var result = caloriesOut
        result = 31 * result + distance.hashCode()
        result = 31 * result + floors
        result = 31 * result + steps
        result = 31 * result + lastUpdated.hashCode()
        return result
    }
}
