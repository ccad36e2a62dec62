/*
 * Holds one timed sleep-level entry and converts it to SleepDataModel.
 */
package com.jaldevio.fitbit.sdk.api.responses.sleep.sleeplevels

import com.jaldevio.fitbit.sdk.models.sleep.SleepDataModel
import org.joda.time.LocalDateTime

data class SleepLevelDataApiModel (
        var dateTime: LocalDateTime,
        var level: String,
        var seconds: Int
) {
    /**
     * Passes dateTime, level and seconds through positionally, unchanged.
     */
    fun toAppModel(): SleepDataModel = SleepDataModel(dateTime, level, seconds)
}
