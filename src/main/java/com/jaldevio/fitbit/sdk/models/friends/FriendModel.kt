/*
 * Holds a friend's profile fields; only the five nullable ones default to null.
 */
package com.jaldevio.fitbit.sdk.models.friends

import org.joda.time.LocalDate

/**
 * Callers may omit aboutMe, city, country, dateOfBirth and state, but must pass every other
 * property.
 */
data class FriendModel(
    var aboutMe: String? = null,
    var avatar: String,
    var city: String? = null,
    var country: String? = null,
    var dateOfBirth: LocalDate? = null,
    var displayName: String,
    var encodedId: String,
    var fullName: String,
    var gender: String,
    var height: Float,
    var offsetFromUTCMillis: Int,
    var state: String? = null,
    var strideLengthRunning: Int,
    var strideLengthWalking: Int,
    var timezone: String,
    var weight: Float
)
