/*
 * Groups per-stage summaries for deep, light, rem and wake sleep.
 */
package com.jaldevio.fitbit.sdk.api.responses.sleep.sleeplevels

/**
 * Every stage field is nullable, so readers must check each one before calling toAppModel.
 */
data class SleepLevelSummaryApiModel (
        var deep: SleepLevelStageSummaryApiModel?,
        var light: SleepLevelStageSummaryApiModel?,
        var rem: SleepLevelStageSummaryApiModel?,
        var wake: SleepLevelStageSummaryApiModel?
)
