/*
 * Requests weight logs from FitbitAPI rather than the repository for the user between startDate
 * and endDate, passes the pair's second element along, and pairs each result with the profile.
 */
package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.api.FitbitAPI
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import io.reactivex.functions.Function
import m.a.a.b
import org.joda.time.LocalDate

class WeightLogsLoader(private val startDate: LocalDate, private val endDate: LocalDate): Function<Pair<UserProfileModel, b>, Any> {
    override fun apply(t: Pair<UserProfileModel, b>) =
        FitbitAPI.getWeightLogs(t.first.userId, t.second, startDate, endDate).map { weightLogs -> Pair(t.first, weightLogs) }
}
