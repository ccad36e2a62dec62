/*
 * Wraps the mutable list of daily floor counts read from the JSON key "activities-floors".
 */
package com.jaldevio.fitbit.sdk.api.responses.floors

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetFloorsResponseApiModel(
        @Json(name = "activities-floors")
        var floors: MutableList<FloorsApiModel>
)
