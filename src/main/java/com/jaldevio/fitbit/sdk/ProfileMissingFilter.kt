/*
 * Returns true only when the incoming Pair's first element is null.
 */
package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import j.b.t.e

object ProfileMissingFilter : e<Any> {
    override fun a(t: Any): Boolean {
        // The nullable cast lets a null first element through instead of throwing.
        val p = (t as Pair<*, *>).first as UserProfileModel?
        return (p == null)
    }
}
