/*
 * Requests sleep logs from the API for the profile's user, using the pair's second value and the
 * two stored dates. The result goes through b with a ProfileWithSleepLogs built around the
 * profile.
 */
package com.jaldevio.fitbit.sdk

import app.fitbit.profile.mapping.ProfileWithSleepLogs
import com.jaldevio.fitbit.sdk.api.FitbitAPI
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import io.reactivex.functions.Function
import m.a.a.b
import p.b.a.l_2

class SleepLogsWithProfile(
        private val startDate: l_2,
        private val endDate: l_2
) : Function<Any, Any> {
    override fun apply(from: Any): Any  {
        val pair = from as Pair<UserProfileModel, b>
        val profile = pair.first
        val tz = pair.second
        val sourceObservable = FitbitAPI.getSleepLogs(profile.userId, tz, startDate, endDate)
        // There is no error mapping, so failures reach the subscriber unchanged.
        return sourceObservable.b(ProfileWithSleepLogs(profile))
    }
}
