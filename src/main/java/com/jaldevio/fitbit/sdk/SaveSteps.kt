/*
 * Saves the steps list from an incoming profile-and-list pair under that profile's user id.
 */
package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.db.FitbitRepository
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import com.jaldevio.fitbit.sdk.models.steps.StepsModel
import io.reactivex.functions.Consumer

object SaveSteps: Consumer<Any> {
    override fun accept(from: Any)  {
        // A non-Pair input throws a ClassCastException.
        val pair = from as Pair<UserProfileModel, List<StepsModel>>
        FitbitRepository.saveSteps(pair.first.userId, pair.second)
    }
}
