/*
 * Holds one decoded daily floors count, with JSON "dateTime" mapped to date, and converts it to
 * FloorsModel.
 */
package com.jaldevio.fitbit.sdk.api.responses.floors

import com.jaldevio.fitbit.sdk.models.floors.FloorsModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import org.joda.time.LocalDate

@JsonClass(generateAdapter = true)
data class FloorsApiModel(
        @Json(name = "dateTime")
        var date: LocalDate? = null,
        var value: Int = 0
) {
    /**
     * Throws if date is null; the current time is passed as the third argument.
     */
    fun toAppModel(): FloorsModel {
        return FloorsModel(
                date!!,
                value,
                DateTime()
        )
    }
}
