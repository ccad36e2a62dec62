/*
 * Saves the list in an incoming Pair's second element as floors under the userId of the profile in
 * its first element.
 */
package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.db.FitbitRepository
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import j.b.t.c

object SaveFloorsConsumer : c<Any> {
    override fun a(t: Any) {
        val p = (t as Pair<*, *>).first as UserProfileModel
        // Only the List type is checked at runtime; element types are not.
        @Suppress("UNCHECKED_CAST")
        val floors = t.second as List<Nothing>
        FitbitRepository.saveFloors(p.userId, floors)
    }
}
