/*
 * Stores the profile from an incoming Pair's first element together with the b value from its
 * second, through FitbitRepository.saveUser.
 */
package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.db.FitbitRepository
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import j.b.t.c
import m.a.a.b

object SaveUserConsumer : c<Any> {
    override fun a(t: Any) {
        val p = (t as Pair<*, *>).first as UserProfileModel
        val date = t.second as b
        FitbitRepository.saveUser(p, date)
    }
}
