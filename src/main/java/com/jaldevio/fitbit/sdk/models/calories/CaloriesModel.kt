/*
 * Holds a calorie count for one date plus its last-update time, with equals and hashCode over all
 * three fields.
 */
package com.jaldevio.fitbit.sdk.models.calories

import org.joda.time.DateTime
import org.joda.time.LocalDate

data class CaloriesModel(
    var date: LocalDate,
    var calories: Int,
    var lastUpdated: DateTime,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CaloriesModel) return false
        if (date != other.date) return false
        if (calories != other.calories) return false
        if (lastUpdated != other.lastUpdated) return false
        return true
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + calories
        // The hash of lastUpdated depends on its time zone as well as its instant, which matches
        // how equals compares it.
        result = 31 * result + lastUpdated.hashCode()
        return result
    }
}
