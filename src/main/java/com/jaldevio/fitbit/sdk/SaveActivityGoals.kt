/*
 * Stores the goals from an incoming profile-and-goals pair under the profile's user id and the
 * period given at construction.
 */
package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.db.FitbitRepository
import com.jaldevio.fitbit.sdk.models.activitygoals.GoalsModel
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import io.reactivex.functions.Consumer

class SaveActivityGoals(private val period: String): Consumer<Any> {
    override fun accept(from: Any)  {
        // The generic types are not checked at runtime, so a wrong second element fails only
        // inside the repository call.
        val pair = from as Pair<UserProfileModel, GoalsModel>
        FitbitRepository.saveActivityGoals(pair.first.userId, pair.second, period)
    }
}
