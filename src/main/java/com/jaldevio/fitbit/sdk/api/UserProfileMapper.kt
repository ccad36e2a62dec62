/*
 * Overwrites the parsed user's userId with the id the caller requested, changing the response
 * object, then converts that user; a missing user throws NullPointerException.
 */
package com.jaldevio.fitbit.sdk.api

import com.jaldevio.fitbit.sdk.api.responses.profile.GetProfileResponseAPIModel
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel

import io.reactivex.functions.Function

class UserProfileMapper(private val userId: String) :
        Function<GetProfileResponseAPIModel, UserProfileModel> {
    override fun apply(t: GetProfileResponseAPIModel): UserProfileModel {
        t.user!!.userId = userId
        return t.user!!.toAppModel()
    }
}
