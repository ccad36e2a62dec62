/*
 * Converts each entry of the distance response's list to a DistanceModel, in order;
 * getDistanceLogs uses it as its map step.
 */
package com.jaldevio.fitbit.sdk.api

import com.jaldevio.fitbit.sdk.api.responses.distance.GetDistanceResponseApiModel
import com.jaldevio.fitbit.sdk.models.distance.DistanceModel

import io.reactivex.functions.Function

object DistanceMapper : Function<GetDistanceResponseApiModel, List<DistanceModel>> {
    override fun apply(response: GetDistanceResponseApiModel): List<DistanceModel> {
        return response.distance.map { it.toAppModel() }
    }
}
