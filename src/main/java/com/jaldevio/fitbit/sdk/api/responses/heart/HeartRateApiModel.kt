/*
 * Moshi model of one day of the heart rate response: the date and its values. toAppModel flattens
 * them into a HeartRateModel, converting each zone list and stamping lastUpdated with the current
 * time.
 */
package com.jaldevio.fitbit.sdk.api.responses.heart

import com.jaldevio.fitbit.sdk.models.heartrate.HeartRateModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import org.joda.time.LocalDate

@JsonClass(generateAdapter = true)
data class HeartRateApiModel(
    @Json(name = "dateTime") var date: LocalDate,
    @Json(name = "value") var value: HeartRateValuesApiModel
) {
    fun toAppModel() = HeartRateModel(
        date = date,
        restingHeartRate = value.restingHeartRate,
        customHeartRateZones = value.customHeartRateZones.map { it.toAppModel() },
        heartRateZones = value.heartRateZones.map { it.toAppModel() },
        lastUpdated = DateTime()
    )
}
