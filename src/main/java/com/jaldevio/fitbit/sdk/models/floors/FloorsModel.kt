/*
 * Pairs a calendar date with an integer floor count and a last-updated timestamp.
 */
package com.jaldevio.fitbit.sdk.models.floors

import org.joda.time.DateTime
import org.joda.time.LocalDate

data class FloorsModel(
    var date: LocalDate,
    var floors: Int,
    var lastUpdated: DateTime
)
