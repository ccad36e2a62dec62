/*
 * A single stateless instance that returns the repository's devices for the user in an incoming
 * profile pair.
 */
package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.db.FitbitRepository
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import io.reactivex.functions.Function

object DevicesFromProfile: Function<Any, Any> {
    override fun apply(from: Any): Any {
        // A non-Pair input throws a ClassCastException.
        val pair = from as Pair<UserProfileModel, *>
        val profile = pair.first
        return FitbitRepository.getDevices(profile.userId)
    }
}
