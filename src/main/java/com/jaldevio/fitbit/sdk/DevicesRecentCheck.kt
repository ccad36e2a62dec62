package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.models.devices.DeviceModel
import io.reactivex.functions.Predicate

/**
 * isEmpty comes first so first() is never called on an empty list.
 */
class DevicesRecentCheck: Predicate<MutableList<DeviceModel>> {
    // True when the cached list is empty or older than an hour
    override fun test(t: MutableList<DeviceModel>) =
        t.isEmpty() || t.first().lastUpdated.plusHours(1).isBeforeNow

    companion object {
        val instance = DevicesRecentCheck()
    }
}
