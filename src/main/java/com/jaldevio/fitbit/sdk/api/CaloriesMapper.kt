/*
 * Turns a calories response into app models by converting each entry of its calories list in
 * order; an empty list gives an empty result.
 */
package com.jaldevio.fitbit.sdk.api

import com.jaldevio.fitbit.sdk.api.responses.calories.GetCaloriesResponseApiModel
import com.jaldevio.fitbit.sdk.models.calories.CaloriesModel

import io.reactivex.functions.Function

object CaloriesMapper : Function<GetCaloriesResponseApiModel, List<CaloriesModel>> {
    override fun apply(response: GetCaloriesResponseApiModel): List<CaloriesModel> {
        return response.calories.map { it.toAppModel() }
    }
}
