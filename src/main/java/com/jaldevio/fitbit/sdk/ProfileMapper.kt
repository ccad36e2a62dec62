/*
 * Unwraps the UserProfileModel from an incoming Pair's first element and drops the second.
 */
package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import j.b.t.d_2

object ProfileMapper : d_2<Any, Any> {
    override fun a(t: Any): Any {
        val p = (t as Pair<*, *>).first
        return p as UserProfileModel
    }
}
