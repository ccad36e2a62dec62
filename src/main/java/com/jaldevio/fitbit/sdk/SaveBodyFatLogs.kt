/*
 * Saves the body fat list from an incoming profile-and-list pair under that profile's user id.
 */
package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.db.FitbitRepository
import com.jaldevio.fitbit.sdk.models.bodyfat.BodyFatModel
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import io.reactivex.functions.Consumer

object SaveBodyFatLogs: Consumer<Any> {
    override fun accept(from: Any)  {
        // A non-Pair input throws a ClassCastException.
        val pair = from as Pair<UserProfileModel, List<BodyFatModel>>
        FitbitRepository.saveBodyFatLogs(pair.first.userId, pair.second)
    }
}
