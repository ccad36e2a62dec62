/*
 * Holds one device record parsed from JSON and maps it to the app's device model, leaving out
 * batteryLevel and mac.
 */
package com.jaldevio.fitbit.sdk.api.responses.devices

import com.jaldevio.fitbit.sdk.models.devices.DeviceModel
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class DeviceApiModel(
        var battery: String = "",
        var batteryLevel: Int,
        var deviceVersion: String = "",
        var id: String = "",
        var lastSyncTime: DateTime? = null,
        var mac: String = "",
        var type: String = ""
) {
    fun toAppModel(): DeviceModel {
        // Throws if lastSyncTime is null; DateTime() records when the conversion ran.
        return DeviceModel(battery, deviceVersion, id, lastSyncTime!!, type, DateTime())
    }
}
