/*
 * Reads stored active minutes for the profile's user between startDate and endDate from
 * FitbitRepository, using only the user id; the result is returned without pairing.
 */
package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.db.FitbitRepository
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import io.reactivex.functions.Function
import m.a.a.b
import org.joda.time.LocalDate

class ActiveMinutesRepositoryLoader(private val startDate: LocalDate, private val endDate: LocalDate): Function<Pair<UserProfileModel, b>, Any> {
    override fun apply(t: Pair<UserProfileModel, b>) =
        FitbitRepository.getActiveMinutes(t.first.userId, startDate, endDate)
}
