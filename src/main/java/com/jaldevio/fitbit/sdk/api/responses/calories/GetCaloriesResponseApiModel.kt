/*
 * Wraps the list found under the activities-calories JSON key so Moshi can parse it as one
 * response.
 */
package com.jaldevio.fitbit.sdk.api.responses.calories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCaloriesResponseApiModel(
        @Json(name = "activities-calories") var calories: List<CaloriesApiModel>
)
