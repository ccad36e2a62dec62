/*
 * Requests the user's activity for startDate from FitbitAPI, passing the pair's second element
 * along, then maps each result into a pair with the profile so a consumer can read the user id.
 */
package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.api.FitbitAPI
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import io.reactivex.functions.Function
import m.a.a.b
import org.joda.time.LocalDate

class DailyActivityFetcher(private val startDate: LocalDate): Function<Pair<UserProfileModel, b>, Any> {
    override fun apply(t: Pair<UserProfileModel, b>) =
        FitbitAPI.getDailyActivity(t.first.userId, t.second, startDate).map { activities -> Pair(t.first, activities) }
}
