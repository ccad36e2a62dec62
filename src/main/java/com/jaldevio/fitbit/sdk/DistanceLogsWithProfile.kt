/*
 * Requests distance logs from the API for the profile's user, using the pair's second value and
 * the two stored dates. The result goes through b with a ProfileWithDistanceLogs built around the
 * same profile.
 */
package com.jaldevio.fitbit.sdk

import app.profile.mapping.HttpErrorMapper
import app.fitbit.profile.mapping.ProfileWithDistanceLogs
import com.jaldevio.fitbit.sdk.api.FitbitAPI
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import io.reactivex.functions.Function
import m.a.a.b
import p.b.a.l_2

class DistanceLogsWithProfile(
        private val startDate: l_2,
        private val endDate: l_2
) : Function<Any, Any> {

    override fun apply(from: Any): Any  {
        val pair = from as Pair<UserProfileModel, b>
        val profile = pair.first
        val tz = pair.second
        val sourceObservable = FitbitAPI.getDistanceLogs(profile.userId, tz, startDate, endDate)
        // Errors are handed to HttpErrorMapper, whose returned source replaces the failed one.
        // None of the other API fetchers here do this.
        return sourceObservable.b(ProfileWithDistanceLogs(profile)).onErrorResumeNext(HttpErrorMapper)
    }
}
