/*
 * Moshi's generated adapter reads the "activities-minutesLightlyActive" array into
 * lightActiveMinutes; parsing fails if that key is missing, since the list is non-null.
 */
package com.jaldevio.fitbit.sdk.api.responses.activeminutes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetLightlyActiveMinutesApiModel(
    @Json(name = "activities-minutesLightlyActive") var lightActiveMinutes: List<ActiveMinutesApiModel>

)
