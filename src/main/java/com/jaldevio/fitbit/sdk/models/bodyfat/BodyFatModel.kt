/*
 * Holds one body-fat entry (measurement time, fat value, log id, source and last-update time),
 * with equality and hashing that cover every field.
 */
package com.jaldevio.fitbit.sdk.models.bodyfat

import org.joda.time.DateTime
import org.joda.time.LocalDateTime

data class BodyFatModel(
    var dateTime: LocalDateTime,
    var fat: Int,
    var logId: String,
    var source: String,
    var lastUpdated: DateTime,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BodyFatModel) return false
        if (dateTime != other.dateTime) return false
        if (fat != other.fat) return false
        if (logId != other.logId) return false
        if (source != other.source) return false
        // Joda DateTime equality also compares the chronology, so the same instant stored in two
        // time zones makes the models unequal.
        if (lastUpdated != other.lastUpdated) return false
        return true
    }

    override fun hashCode(): Int {
        var result = dateTime.hashCode()
        result = 31 * result + fat
        result = 31 * result + logId.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + lastUpdated.hashCode()
        return result
    }
}
