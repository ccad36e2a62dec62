package com.jaldevio.fitbit.sdk.models.sleep

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * Model from logged sleep
 */
data class SleepModel(
        var dateOfSleep: LocalDate,
        var duration: Long,
        var efficiency: Int,
        var isMainSleep: Boolean,
        var deep: SleepStageModel?,
        var light: SleepStageModel?,
        var rem: SleepStageModel?,
        var wake: SleepStageModel?,
        var data: List<SleepDataModel>,
        var logId: String,
        var minutesAfterWakeup: Int,
        var minutesAsleep: Int,
        var minutesAwake: Int,
        var minutesToFallAsleep: Int,
        var startTime: LocalTime,
        var timeInBed: Int,
        var type: String,
        var lastUpdated: DateTime)
