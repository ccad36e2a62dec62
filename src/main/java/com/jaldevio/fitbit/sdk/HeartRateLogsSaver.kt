/*
 * Writes a heart-rate log list to FitbitRepository under the user id read from the pair's profile.
 */
package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.db.FitbitRepository
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import io.reactivex.functions.Consumer

class HeartRateLogsSaver : Consumer<Pair<UserProfileModel, List<Any>>> {
    override fun accept(t: Pair<UserProfileModel, List<Any>>) =
        FitbitRepository.saveHeartRateLogs(t.first.userId, t.second)

    /**
     * The class has no fields, so one shared instance is enough.
     */
    companion object {
        val instance = HeartRateLogsSaver()
    }
}
