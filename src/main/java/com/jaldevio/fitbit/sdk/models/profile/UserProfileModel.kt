package com.jaldevio.fitbit.sdk.models.profile

import org.joda.time.DateTime

/**
 * The logged-in Fitbit user. Every fetch and save of the user's data is keyed by [userId].
 *
 * @property[userId] Fitbit user id.
 * @property[displayName] Name shown on the Fitbit profile.
 * @property[lastUpdated] When the record was last updated.
 */
data class UserProfileModel(
    var userId: String,
    var displayName: String? = null,
    var lastUpdated: DateTime = DateTime()
)
