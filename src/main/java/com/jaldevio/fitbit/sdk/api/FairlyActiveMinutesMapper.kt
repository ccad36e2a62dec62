/*
 * Unwraps the fairly active response to its raw per-day entries without converting them, leaving
 * ActiveMinutesCombiner to pair them with the very active series.
 */
package com.jaldevio.fitbit.sdk.api

import com.jaldevio.fitbit.sdk.api.responses.activeminutes.ActiveMinutesApiModel
import com.jaldevio.fitbit.sdk.api.responses.activeminutes.GetFairlyActiveMinutesApiModel

import io.reactivex.functions.Function

object FairlyActiveMinutesMapper :
    Function<GetFairlyActiveMinutesApiModel, List<ActiveMinutesApiModel>> {
    override fun apply(t: GetFairlyActiveMinutesApiModel): List<ActiveMinutesApiModel> {
        return t.fairlyActiveMinutes
    }
}
