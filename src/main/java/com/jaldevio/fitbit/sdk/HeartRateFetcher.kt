/*
 * Requests heart-rate data from FitbitAPI for the user between startDate and endDate, passes the
 * pair's second element along, and pairs each result with the profile so a downstream consumer can
 * read the user id.
 */
package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.api.FitbitAPI
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import io.reactivex.functions.Function
import m.a.a.b
import org.joda.time.LocalDate

class HeartRateFetcher(private val startDate: LocalDate, private val endDate: LocalDate): Function<Pair<UserProfileModel, b>, Any> {
    override fun apply(t: Pair<UserProfileModel, b>) =
        FitbitAPI.getHeartRate(t.first.userId, t.second, startDate, endDate).map { heartRateLogs -> Pair(t.first, heartRateLogs) }
}
