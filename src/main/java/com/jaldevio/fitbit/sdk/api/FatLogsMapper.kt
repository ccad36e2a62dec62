/*
 * Maps each body fat log in the response's fat list to a BodyFatModel, in order, as the map step
 * of getFatLogs.
 */
package com.jaldevio.fitbit.sdk.api

import com.jaldevio.fitbit.sdk.api.responses.bodyfat.GetBodyFatLogsResponseAPIModel
import com.jaldevio.fitbit.sdk.models.bodyfat.BodyFatModel

import io.reactivex.functions.Function

object FatLogsMapper : Function<GetBodyFatLogsResponseAPIModel, List<BodyFatModel>> {
    override fun apply(response: GetBodyFatLogsResponseAPIModel): List<BodyFatModel> {
        return response.fat.map { it.toAppModel() }
    }
}
