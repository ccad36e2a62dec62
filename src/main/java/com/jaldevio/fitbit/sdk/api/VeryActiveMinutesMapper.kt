/*
 * Unwraps the very active response to its raw per-day entries, unconverted, so
 * ActiveMinutesCombiner can add them index by index to the fairly active ones.
 */
package com.jaldevio.fitbit.sdk.api

import com.jaldevio.fitbit.sdk.api.responses.activeminutes.ActiveMinutesApiModel
import com.jaldevio.fitbit.sdk.api.responses.activeminutes.GetVeryActiveMinutesApiModel

import io.reactivex.functions.Function

object VeryActiveMinutesMapper :
    Function<GetVeryActiveMinutesApiModel, List<ActiveMinutesApiModel>> {
    override fun apply(t: GetVeryActiveMinutesApiModel): List<ActiveMinutesApiModel> {
        return t.veryActiveMinutes
    }
}
