/*
 * Converts the bare device array from the devices endpoint entry by entry, keeping order, for use
 * as the map step in getDevices.
 */
package com.jaldevio.fitbit.sdk.api

import com.jaldevio.fitbit.sdk.api.responses.devices.DeviceApiModel
import com.jaldevio.fitbit.sdk.models.devices.DeviceModel

import io.reactivex.functions.Function

object DevicesMapper : Function<List<DeviceApiModel>, List<DeviceModel>> {
    override fun apply(response: List<DeviceApiModel>): List<DeviceModel> {
        return response.map { it.toAppModel() }
    }
}
