package com.jaldevio.fitbit.sdk.models.heartrate

import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * A data class that represents a user's heart rate summary.
 *
 * @property[date] The date of the record.
 * @property[restingHeartRate] The resting heart rate.
 * @property[customHeartRateZones] Custom Fitbit heart zones.
 * @property[heartRateZones] Default Fitbit heart zones.
 * @property[lastUpdated] When the record was last updated.
 */
data class HeartRateModel
    (
    var date: LocalDate,
    var restingHeartRate: Int = 0,
    var customHeartRateZones: List<HeartRateZoneModel> = ArrayList(),
    var heartRateZones:List<HeartRateZoneModel> = ArrayList(),
    var lastUpdated: DateTime
)
