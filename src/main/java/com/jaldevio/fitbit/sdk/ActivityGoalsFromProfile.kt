/*
 * Looks up stored activity goals for the user in an incoming profile pair, for the period fixed at
 * construction.
 */
package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.db.FitbitRepository
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import io.reactivex.functions.Function

class ActivityGoalsFromProfile(
        private val period: String
) : Function<Any, Any> {
    override fun apply(from: Any): Any {
        // Only the first element is used, and any input that is not a Pair throws a
        // ClassCastException here.
        val pair = from as Pair<UserProfileModel, *>
        val profile = pair.first
        return FitbitRepository.getActivityGoals(profile.userId, period)
    }
}
