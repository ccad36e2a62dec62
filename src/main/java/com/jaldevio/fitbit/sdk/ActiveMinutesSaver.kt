/*
 * Writes an active-minutes list to FitbitRepository under the user id read from the pair's
 * profile.
 */
package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.db.FitbitRepository
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import io.reactivex.functions.Consumer

class ActiveMinutesSaver : Consumer<Pair<UserProfileModel, List<Any>>> {
    override fun accept(t: Pair<UserProfileModel, List<Any>>) =
        FitbitRepository.saveActiveMinutes(t.first.userId, t.second)

    /**
     * The class holds no fields, so one shared instance can serve every subscription.
     */
    companion object {
        val instance = ActiveMinutesSaver()
    }
}
