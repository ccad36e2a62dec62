package com.jaldevio.fitbit.sdk.api.responses.profile

/**
 * Response of the profile endpoint: the user object.
 */
data class GetProfileResponseAPIModel(
    var user: UserProfileApiModel? = null
)
