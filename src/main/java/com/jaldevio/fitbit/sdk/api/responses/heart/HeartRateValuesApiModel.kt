/*
 * Moshi model of one day's heart rate values; an absent field keeps its empty list or zero
 * default.
 */
package com.jaldevio.fitbit.sdk.api.responses.heart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeartRateValuesApiModel(
    var customHeartRateZones: List<HeartRateZoneAPIModel> = ArrayList(),
    var heartRateZones: List<HeartRateZoneAPIModel> = ArrayList(),
    var restingHeartRate: Int = 0
)
