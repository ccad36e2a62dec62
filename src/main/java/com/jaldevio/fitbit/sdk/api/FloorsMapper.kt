/*
 * Converts each entry of the floors response list to a FloorsModel, keeping order, as the map step
 * of getFloors.
 */
package com.jaldevio.fitbit.sdk.api

import com.jaldevio.fitbit.sdk.api.responses.floors.GetFloorsResponseApiModel
import com.jaldevio.fitbit.sdk.models.floors.FloorsModel

import io.reactivex.functions.Function

object FloorsMapper : Function<GetFloorsResponseApiModel, List<FloorsModel>> {
    override fun apply(response: GetFloorsResponseApiModel): List<FloorsModel> {
        return response.floors.map { it.toAppModel() }
    }
}
