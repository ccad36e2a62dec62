/*
 * Converts each sleep log in the response to a SleepModel, in order; getSleepLogs uses it as its
 * map step.
 */
package com.jaldevio.fitbit.sdk.api

import com.jaldevio.fitbit.sdk.api.responses.sleep.GetSleepResponseApiModel
import com.jaldevio.fitbit.sdk.models.sleep.SleepModel

import io.reactivex.functions.Function

object SleepMapper: Function<GetSleepResponseApiModel, List<SleepModel>>{
    override fun apply(response: GetSleepResponseApiModel):List<SleepModel>{
        return response.sleep.map { it.toAppModel() }
    }
}
