/*
 * Holds one dateTime and integer value; the defaults, null and 0, allow construction with no
 * arguments.
 */
package com.jaldevio.fitbit.sdk.api.responses.activeminutes

import org.joda.time.LocalDate

data class ActiveMinutesApiModel(
    var dateTime: LocalDate? = null,
    var value: Int = 0
)
