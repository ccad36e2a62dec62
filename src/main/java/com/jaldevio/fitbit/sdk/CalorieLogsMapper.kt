/*
 * Fetches calorie logs for the profile and date carried in an incoming Pair, over the start and
 * end fixed at construction.
 */
package com.jaldevio.fitbit.sdk

import app.profile.mapping.ProfileWithItemsC
import com.jaldevio.fitbit.sdk.api.FitbitAPI
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import j.b.t.d_2
import m.a.a.b
import p.b.a.l_2

class CalorieLogsMapper(private val start: l_2, private val end: l_2) : d_2<Any, Any> {
    override fun a(t: Any): Any {
        // Throws if the input isn't a Pair or its first element is null or not a UserProfileModel.
        val p = (t as Pair<*, *>).first as UserProfileModel
        val date = t.second as b
        return FitbitAPI.getCalorieLogs(p.userId, date, start, end).b(ProfileWithItemsC(p))
    }
}
