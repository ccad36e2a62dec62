/*
 * Moshi-generated adapter wrapper whose step list is read from the JSON key activities-steps.
 */
package com.jaldevio.fitbit.sdk.api.responses.steps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStepsResponseAPIModel (
        @Json(name = "activities-steps") var steps: List<StepsApiModel>
) {

}
