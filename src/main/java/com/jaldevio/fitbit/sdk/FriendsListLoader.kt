/*
 * Reads the stored friends list for the profile's user from FitbitRepository; with no date range
 * to hold, a single shared instance serves every call.
 */
package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.db.FitbitRepository
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import io.reactivex.functions.Function
import m.a.a.b

class FriendsListLoader: Function<Pair<UserProfileModel, b>, Any> {
    override fun apply(t: Pair<UserProfileModel, b>) =
        FitbitRepository.getFriendsList(t.first.userId)

    companion object {
        val instance = FriendsListLoader()
    }
}
