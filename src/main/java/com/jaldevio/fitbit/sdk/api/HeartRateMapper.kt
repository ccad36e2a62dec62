/*
 * Converts each day in the heart rate response's days list to a HeartRateModel, keeping order, for
 * getHeartRate.
 */
package com.jaldevio.fitbit.sdk.api

import com.jaldevio.fitbit.sdk.api.responses.heart.GetHeartRateApiResponse
import com.jaldevio.fitbit.sdk.models.heartrate.HeartRateModel

import io.reactivex.functions.Function

object HeartRateMapper : Function<GetHeartRateApiResponse, List<HeartRateModel>> {
    override fun apply(t: GetHeartRateApiResponse): List<HeartRateModel> {
        return t.days.map { it.toAppModel() }
    }
}
