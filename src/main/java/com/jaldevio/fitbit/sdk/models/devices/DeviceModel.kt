package com.jaldevio.fitbit.sdk.models.devices

import p.b.a.b

/**
 * All properties are mutable vars, so changing one alters equals and hashCode.
 */
data class DeviceModel(
    var battery: String,
    var deviceVersion: String,
    var id: String,
    var lastSyncTime: b,
    var type: String,
    var lastUpdated: b
)
