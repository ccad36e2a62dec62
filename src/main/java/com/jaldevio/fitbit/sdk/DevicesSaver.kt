/*
 * Writes a device list to FitbitRepository under the user id taken from the pair's first element.
 */
package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.db.FitbitRepository
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import io.reactivex.functions.Consumer

class DevicesSaver : Consumer<Pair<UserProfileModel, List<Any>>> {
    override fun accept(t: Pair<UserProfileModel, List<Any>>) =
        FitbitRepository.saveDevices(t.first.userId, t.second)

    /**
     * Holds no state, so this one instance is reused.
     */
    companion object {
        val instance = DevicesSaver()
    }
}
