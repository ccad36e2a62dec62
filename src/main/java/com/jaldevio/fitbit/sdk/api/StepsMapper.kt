/*
 * Converts each steps entry in the response to a StepsModel, keeping order, as the map step of
 * getSteps.
 */
package com.jaldevio.fitbit.sdk.api

import com.jaldevio.fitbit.sdk.api.responses.steps.GetStepsResponseAPIModel
import com.jaldevio.fitbit.sdk.models.steps.StepsModel

import io.reactivex.functions.Function

object StepsMapper : Function<GetStepsResponseAPIModel, List<StepsModel>> {
    override fun apply(response: GetStepsResponseAPIModel): List<StepsModel> {
        return response.steps.map { it.toAppModel() }
    }
}
