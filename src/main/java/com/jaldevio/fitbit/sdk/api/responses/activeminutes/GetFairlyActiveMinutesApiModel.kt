/*
 * Moshi's generated adapter reads the "activities-minutesFairlyActive" array into
 * fairlyActiveMinutes; parsing fails if that key is missing, since the list is non-null.
 */
package com.jaldevio.fitbit.sdk.api.responses.activeminutes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetFairlyActiveMinutesApiModel(
    @Json(name = "activities-minutesFairlyActive") var fairlyActiveMinutes: List<ActiveMinutesApiModel>

)
