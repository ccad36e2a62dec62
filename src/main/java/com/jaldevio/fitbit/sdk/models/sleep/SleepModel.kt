package com.jaldevio.fitbit.sdk.models.sleep

import p.b.a.b
import p.b.a.l_2
import p.b.a.n_2

/**
 * Model from logged sleep
 */
data class SleepModel(
        var dateOfSleep: l_2,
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
        var startTime: n_2,
        var timeInBed: Int,
        var type: String,
        var lastUpdated: b)
