package com.jaldevio.fitbit.sdk.api.responses.heart

import com.jaldevio.fitbit.sdk.models.heartrate.HeartRateZoneModel

/**
 * One heart rate zone; Fitbit sends caloriesOut with decimals.
 */
data class HeartRateZoneAPIModel(
    var max: Int = 0,
    var min: Int = 0,
    var name: String? = null,
    var caloriesOut: Double = 0.0,
    var minutes: Int = 0
) {
    fun toAppModel() = HeartRateZoneModel(max, min, name, caloriesOut.toInt(), minutes)
}
