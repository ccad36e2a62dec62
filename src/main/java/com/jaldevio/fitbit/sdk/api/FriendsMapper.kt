/*
 * Converts each friend entry's user object to a FriendModel; a null user throws
 * NullPointerException and fails the stream.
 */
package com.jaldevio.fitbit.sdk.api

import com.jaldevio.fitbit.sdk.api.responses.friends.GetFriendsResponseApiModel
import com.jaldevio.fitbit.sdk.models.friends.FriendModel

import io.reactivex.functions.Function

object FriendsMapper : Function<GetFriendsResponseApiModel, List<FriendModel>> {
    override fun apply(t: GetFriendsResponseApiModel): List<FriendModel> {
        return t.friends.map { it.user!!.toAppModel() }
    }
}
