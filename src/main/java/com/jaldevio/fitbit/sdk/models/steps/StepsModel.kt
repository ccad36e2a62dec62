/*
 * Holds one date's step count and the zoned time it was last updated.
 */
package com.jaldevio.fitbit.sdk.models.steps

import org.joda.time.DateTime
import org.joda.time.LocalDate

data class StepsModel (

    var date: LocalDate,
    var steps: Int,
    var lastUpdated: DateTime
)
