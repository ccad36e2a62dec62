/*
 * Holds a required sleep-level summary and two nullable lists of level entries.
 */
package com.jaldevio.fitbit.sdk.api.responses.sleep.sleeplevels

data class SleepLevelApiModel (
        var summary: SleepLevelSummaryApiModel,
        var data: List<SleepLevelDataApiModel>?,
        var shortData: List<SleepLevelDataApiModel>?
)
