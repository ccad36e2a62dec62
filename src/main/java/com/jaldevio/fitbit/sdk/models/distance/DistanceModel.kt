/*
 * Pairs a Joda LocalDate with a Double distance and a last-updated timestamp.
 */
package com.jaldevio.fitbit.sdk.models.distance

import org.joda.time.DateTime
import org.joda.time.LocalDate

data class DistanceModel(
    var date: LocalDate,
    var distance: Double,
    var lastUpdated: DateTime
)
