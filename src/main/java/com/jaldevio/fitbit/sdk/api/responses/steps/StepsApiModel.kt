/*
 * Holds one parsed daily step entry and converts it into a StepsModel stamped with the conversion
 * time.
 */
package com.jaldevio.fitbit.sdk.api.responses.steps

import com.jaldevio.fitbit.sdk.models.steps.StepsModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import org.joda.time.LocalDate

@JsonClass(generateAdapter = true)
data class StepsApiModel (
        @Json(name = "dateTime") var date: LocalDate? = null,
        var value: Int = 0
) {
    /**
     * Throws if the parsed date is null, since the date is force-unwrapped.
     */
    fun toAppModel() = StepsModel(date!!, value, DateTime.now())
}
