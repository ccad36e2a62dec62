/*
 * Reads stored floors for the profile in an incoming Pair's first element, between the
 * constructor's start and end; the Pair's second element is unused.
 */
package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.db.FitbitRepository
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import j.b.t.d_2
import p.b.a.l_2

class FloorsMapper(private val start: l_2, private val end: l_2) : d_2<Any, Any> {
    override fun a(t: Any): Any {
        val p = (t as Pair<*, *>).first as UserProfileModel
        return FitbitRepository.getFloors(p.userId, start, end)
    }
}
