/*
 * Looks up stored sleep logs for the user in an incoming profile pair, between the two dates given
 * at construction.
 */
package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.db.FitbitRepository
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import io.reactivex.functions.Function
import p.b.a.l_2

class SleepLogsFromProfile(
        private val startDate: l_2,
        private val endDate: l_2
) : Function<Any, Any> {
    override fun apply(from: Any): Any {
        // The pair's second element is ignored, so any value may sit there.
        val pair = from as Pair<UserProfileModel, *>
        val profile = pair.first
        return FitbitRepository.getSleepLogs(profile.userId, startDate, endDate)
    }
}
