/*
 * Saves the sleep log list from an incoming profile-and-list pair under that profile's user id.
 */
package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.db.FitbitRepository
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import com.jaldevio.fitbit.sdk.models.sleep.SleepModel
import io.reactivex.functions.Consumer

object SaveSleepLogs: Consumer<Any> {
    override fun accept(from: Any)  {
        // A non-Pair input throws a ClassCastException.
        val pair = from as Pair<UserProfileModel, List<SleepModel>>
        FitbitRepository.saveSleepLogs(pair.first.userId, pair.second)
    }
}
