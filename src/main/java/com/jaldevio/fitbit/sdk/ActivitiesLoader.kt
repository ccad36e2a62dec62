/*
 * Reads the stored activities for startDate from FitbitRepository, using only the user id of the
 * pair's profile; the result is returned without pairing.
 */
package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.db.FitbitRepository
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import io.reactivex.functions.Function
import m.a.a.b
import org.joda.time.LocalDate

class ActivitiesLoader(private val startDate: LocalDate): Function<Pair<UserProfileModel, b>, Any> {
    override fun apply(t: Pair<UserProfileModel, b>) =
        FitbitRepository.getActivities(t.first.userId, startDate)
}
