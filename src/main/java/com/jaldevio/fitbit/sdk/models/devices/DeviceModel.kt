/*
 * Holds device fields as mutable strings, with sync and update times as Joda DateTime values.
 */
package com.jaldevio.fitbit.sdk.models.devices

import org.joda.time.DateTime

data class DeviceModel(
    var battery: String,
    var deviceVersion: String,
    var id: String,
    var lastSyncTime: DateTime,
    var type: String,
    var lastUpdated: DateTime
)
