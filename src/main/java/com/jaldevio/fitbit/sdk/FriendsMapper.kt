/*
 * Fetches friends for the profile and date in an incoming Pair, then passes the result to b with a
 * ProfileWithItemsG wrapping that same profile.
 */
package com.jaldevio.fitbit.sdk

import app.profile.mapping.ProfileWithItemsG
import com.jaldevio.fitbit.sdk.api.FitbitAPI
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import j.b.t.d_2
import m.a.a.b

object FriendsMapper : d_2<Any, Any> {
    override fun a(t: Any): Any {
        val p = (t as Pair<*, *>).first as UserProfileModel
        val date = t.second as b
        return FitbitAPI.getFriends(p.userId, date).b(ProfileWithItemsG(p))
    }
}
