/*
 * Holds count and minute totals for one sleep stage, which can be converted to SleepStageModel.
 */
package com.jaldevio.fitbit.sdk.api.responses.sleep.sleeplevels

import com.jaldevio.fitbit.sdk.models.sleep.SleepStageModel

data class SleepLevelStageSummaryApiModel (
        var count: Int,
        var minutes: Int,
        var thirtyDayAvgMinutes: Int
) {
    /**
     * Passes the fields through in declaration order, unchanged.
     */
    fun toAppModel(): SleepStageModel = SleepStageModel(count, minutes, thirtyDayAvgMinutes)
}
