/*
 * Wraps a single friend in a nullable user property that defaults to null.
 */
package com.jaldevio.fitbit.sdk.api.responses.friends

data class FriendsListApiModel(
        var user: FriendApiModel? = null
)
