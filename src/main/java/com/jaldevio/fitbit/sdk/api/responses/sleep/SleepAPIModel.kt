package com.jaldevio.fitbit.sdk.api.responses.sleep

import com.jaldevio.fitbit.sdk.api.responses.sleep.sleeplevels.SleepLevelApiModel
import com.jaldevio.fitbit.sdk.models.sleep.SleepModel
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

data class SleepAPIModel
(
    var dateOfSleep: LocalDate,

    var duration: Long,

    var efficiency: Int,

    var isMainSleep: Boolean,

    var levels: SleepLevelApiModel,

    var logId: String,

    var minutesAfterWakeup: Int,

    var minutesAsleep: Int,

    var minutesAwake: Int,

    var minutesToFallAsleep: Int,

    var startTime: LocalTime,

    var timeInBed: Int,

    var type: String,
)
{
    // Maps one response record onto SleepModel; logId becomes id.
    fun toAppModel(): SleepModel
    {
        // sleepData holds all data entries, then all shortData entries, with no re-sorting; a null
        // list counts as empty. A stage missing from the summary gives a null model. date comes
        // from DateTime(), not from any response field.
        return SleepModel(
            dateOfSleep = dateOfSleep,
            duration = duration,
            efficiency = efficiency,
            isMainSleep = isMainSleep,
            deep = levels.summary.deep?.toAppModel(),
            light = levels.summary.light?.toAppModel(),
            rem = levels.summary.rem?.toAppModel(),
            wake = levels.summary.wake?.toAppModel(),
            data = levels.data.orEmpty().plus(levels.shortData.orEmpty()).map { it.toAppModel() },
            logId = logId,
            minutesAfterWakeup = minutesAfterWakeup,
            minutesAsleep = minutesAsleep,
            minutesAwake = minutesAwake,
            minutesToFallAsleep = minutesToFallAsleep,
            startTime = startTime,
            timeInBed = timeInBed,
            type = type,
            lastUpdated = DateTime()
        )
    }



}
