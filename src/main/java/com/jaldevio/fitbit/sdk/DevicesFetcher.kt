/*
 * Requests the user's devices from FitbitAPI, passes the pair's second element along, and pairs
 * each result with the profile.
 */
package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.api.FitbitAPI
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import io.reactivex.functions.Function
import m.a.a.b

class DevicesFetcher : Function<Pair<UserProfileModel, b>, Any> {
    override fun apply(t: Pair<UserProfileModel, b>) =
        FitbitAPI.getDevices(t.first.userId, t.second).map { devices -> Pair(t.first, devices) }

    /**
     * With no constructor arguments or fields, a single shared instance serves all calls.
     */
    companion object {
        val instance = DevicesFetcher()
    }
}
