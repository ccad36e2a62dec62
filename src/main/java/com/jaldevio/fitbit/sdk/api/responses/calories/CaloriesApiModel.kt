/*
 * Carries one dated calorie count parsed from JSON and converts it into the app-side calories
 * model.
 */
package com.jaldevio.fitbit.sdk.api.responses.calories

import com.jaldevio.fitbit.sdk.models.calories.CaloriesModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import org.joda.time.LocalDate

@JsonClass(generateAdapter = true)
data class CaloriesApiModel(
        @Json(name = "dateTime") var date: LocalDate? = null,
        var value: Int = 0
) {
    fun toAppModel(): CaloriesModel {
        // Throws if dateTime was absent; DateTime() stamps when the conversion ran.
        return CaloriesModel(date!!, value, DateTime())
    }
}
