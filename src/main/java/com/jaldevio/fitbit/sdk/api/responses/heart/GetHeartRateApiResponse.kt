package com.jaldevio.fitbit.sdk.api.responses.heart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response of the heart rate endpoint; an absent "activities-heart" gives no days.
 */
@JsonClass(generateAdapter = true)
data class GetHeartRateApiResponse(
    @Json(name = "activities-heart") var days: List<HeartRateApiModel> = ArrayList()
)
