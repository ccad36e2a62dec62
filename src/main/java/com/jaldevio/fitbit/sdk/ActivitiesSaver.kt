/*
 * Stores one ActivitiesModel under the profile's user id and the startDate fixed at construction,
 * so a saver built for one date files every model it receives under that date.
 */
package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.db.FitbitRepository
import com.jaldevio.fitbit.sdk.models.activities.ActivitiesModel
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import io.reactivex.functions.Consumer
import org.joda.time.LocalDate

class ActivitiesSaver(private val startDate: LocalDate): Consumer<Pair<UserProfileModel, ActivitiesModel>> {
    override fun accept(t: Pair<UserProfileModel, ActivitiesModel>) =
        FitbitRepository.saveActivities(t.first.userId, t.second, startDate)
}
