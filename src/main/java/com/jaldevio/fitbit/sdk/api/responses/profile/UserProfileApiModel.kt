package com.jaldevio.fitbit.sdk.api.responses.profile

import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import com.squareup.moshi.Json
import org.joda.time.DateTime

/**
 * The "user" object of the profile response. Fitbit sends the user id as "encodedId".
 */
data class UserProfileApiModel(
    @Json(name = "encodedId") var userId: String? = null,
    var displayName: String? = null
) {
    fun toAppModel() = UserProfileModel(userId!!, displayName, DateTime())
}
