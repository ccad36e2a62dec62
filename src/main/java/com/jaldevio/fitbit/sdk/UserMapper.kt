/*
 * Looks up the stored user for the userId of the profile in an incoming Pair's first element; the
 * second element is ignored.
 */
package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.db.FitbitRepository
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import j.b.t.d_2

object UserMapper : d_2<Any, Any> {
    override fun a(t: Any): Any {
        val p = (t as Pair<*, *>).first as UserProfileModel
        return FitbitRepository.getUser(p.userId)
    }
}
