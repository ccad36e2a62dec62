/*
 * Records whether a described goal was met on a date, with equality and hashing over all three
 * fields.
 */
package com.jaldevio.fitbit.sdk.models.dailygoals

import org.joda.time.LocalDate

data class DailyGoalModel(
    var date: LocalDate,
    var description: String,
    var complete: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyGoalModel) return false
        if (date != other.date) return false
        if (description != other.description) return false
        if (complete != other.complete) return false
        return true
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + description.hashCode()
        // The flag adds 1 when complete and 0 otherwise, so two goals that differ only in
        // completion have hashes exactly 1 apart.
        result = 31 * result + (if (complete) 1 else 0)
        return result
    }
}
