/*
 * Converts each entry of the weight response's list to a WeightLogModel, keeping order, as the map
 * step of getWeightLogs.
 */
package com.jaldevio.fitbit.sdk.api

import com.jaldevio.fitbit.sdk.api.responses.weight.GetWeightLogsResponseAPIModel
import com.jaldevio.fitbit.sdk.models.weight.WeightLogModel

import io.reactivex.functions.Function

object WeightLogsMapper : Function<GetWeightLogsResponseAPIModel, List<WeightLogModel>> {
    override fun apply(response: GetWeightLogsResponseAPIModel): List<WeightLogModel> {
        return response.weight.map { it.toAppModel() }
    }
}
