/*
 * Writes a weight-log list to FitbitRepository under the user id read from the pair's profile.
 */
package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.db.FitbitRepository
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import io.reactivex.functions.Consumer

class WeightLogsSaver: Consumer<Pair<UserProfileModel, List<Any>>> {
    override fun accept(t: Pair<UserProfileModel, List<Any>>) =
        FitbitRepository.saveWeightLogs(t.first.userId, t.second)

    /**
     * The class holds no state, so this single instance can be shared.
     */
    companion object {
        val instance = WeightLogsSaver()
    }
}
