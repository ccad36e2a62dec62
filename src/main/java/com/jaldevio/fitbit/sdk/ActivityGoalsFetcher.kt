/*
 * Requests activity goals from FitbitAPI for the period string given at construction, passes the
 * pair's second element along, and pairs each result with the profile.
 */
package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.api.FitbitAPI
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import io.reactivex.functions.Function
import m.a.a.b

class ActivityGoalsFetcher(private val period: String): Function<Pair<UserProfileModel, b>, Any> {
    override fun apply(t: Pair<UserProfileModel, b>) =
        FitbitAPI.getActivityGoals(t.first.userId, t.second, period).map { goals -> Pair(t.first, goals) }
}
