package com.jaldevio.fitbit.sdk.models.sleep

/**
 * Different stages of sleep
 */
data class SleepStageModel(
        var count: Int,
        var minutes: Int,
        var thirtyDayAvgMinutes: Int
)
