/*
 * Holds a friend's profile and copies each field unchanged into FriendModel.
 */
package com.jaldevio.fitbit.sdk.api.responses.friends

import com.jaldevio.fitbit.sdk.models.friends.FriendModel
import org.joda.time.LocalDate

/**
 * Every property is non-null with no default, so a constructor call must supply all sixteen.
 */
data class FriendApiModel(
        var aboutMe: String,
        var avatar: String,
        var city: String,
        var country: String,
        var dateOfBirth: LocalDate,
        var displayName: String,
        var encodedId: String,
        var fullName: String,
        var gender: String,
        var height: Float,
        var offsetFromUTCMillis: Int,
        var state: String,
        var strideLengthRunning: Int,
        var strideLengthWalking: Int,
        var timezone: String,
        var weight: Float
) {
    /**
     * Fields are passed by position in this class's order, so reordering either class can silently
     * swap same-typed values such as city and country.
     */
    fun toAppModel() = FriendModel(
            aboutMe,
            avatar,
            city,
            country,
            dateOfBirth,
            displayName,
            encodedId,
            fullName,
            gender,
            height,
            offsetFromUTCMillis,
            state,
            strideLengthRunning,
            strideLengthWalking,
            timezone,
            weight
    )
}
