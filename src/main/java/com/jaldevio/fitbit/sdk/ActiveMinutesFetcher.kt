/*
 * Requests active-minutes data from FitbitAPI for the profile's user between startDate and
 * endDate, passes the pair's second element along, and pairs each mapped result with the same
 * profile.
 */
package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.api.FitbitAPI
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import io.reactivex.functions.Function
import m.a.a.b
import org.joda.time.LocalDate

class ActiveMinutesFetcher(private val startDate: LocalDate, private val endDate: LocalDate): Function<Pair<UserProfileModel, b>, Any> {
    override fun apply(t: Pair<UserProfileModel, b>) =
        FitbitAPI.getActiveMinutes(t.first.userId, t.second, startDate, endDate).map { activeMinutesModels -> Pair(t.first, activeMinutesModels) }
}
