/*
 * Wraps the list of daily distance entries found under the JSON key "activities-distance".
 */
package com.jaldevio.fitbit.sdk.api.responses.distance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDistanceResponseApiModel(
        @Json(name = "activities-distance")
        var distance: List<DistanceApiModel>
)
