/*
 * Holds one decoded daily distance entry, with JSON "dateTime" mapped to date, and converts it to
 * DistanceModel.
 */
package com.jaldevio.fitbit.sdk.api.responses.distance

import com.jaldevio.fitbit.sdk.models.distance.DistanceModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import org.joda.time.LocalDate

@JsonClass(generateAdapter = true)
data class DistanceApiModel(
        @Json(name = "dateTime")
        var date: LocalDate? = null,
        var value: Double = 0.0
) {
    /**
     * Throws if date is null; DateTime() records the moment of conversion, not the entry's own
     * time.
     */
    fun toAppModel(): DistanceModel {
        return DistanceModel(
                date!!,
                value,
                DateTime()
        )
    }
}
