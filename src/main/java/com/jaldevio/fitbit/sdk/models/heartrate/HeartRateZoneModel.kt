package com.jaldevio.fitbit.sdk.models.heartrate

/**
 * The individual heart rate zones.
 *
 * @property[max] The max heart rate of the zone.
 * @property[min] The min heart rate of the zone.
 * @property[name] The name of the zone.
 * @property[caloriesOut] The calories burned in the zone.
 * @property[minutes] Time spent in the zone.
 */
data class HeartRateZoneModel (
    var max: Int = 0,
    var min: Int = 0,
    var name: String? = null,
    var caloriesOut: Int = 0,
    var minutes: Int = 0
)
