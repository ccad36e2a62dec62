/*
 * Carries one logged activity as decoded from JSON and maps it onto the app-side
 * ActivityDetailsModel.
 */
package com.jaldevio.fitbit.sdk.api.responses.activity

import com.jaldevio.fitbit.sdk.models.activities.ActivityDetailsModel
import com.squareup.moshi.JsonClass
import org.joda.time.LocalTime

@JsonClass(generateAdapter = true)
data class ActivitiesApiModel (
    var activityId: Int,
    var activityParentId: Int,
    var calories: Int,
    var description: String,
    var distance: Float,
    var duration: Int,
    var hasStartTime: Boolean,
    var isFavorite: Boolean,
    var logId: String,
    var name:String,
    var startTime: LocalTime,
    var steps: Int
){
    /**
     * Fields are passed positionally in declaration order, so reordering either class can silently
     * swap same-typed values such as the Int ids.
     */
    fun toAppModel() = ActivityDetailsModel(activityId, activityParentId, calories, description, distance, duration, hasStartTime, isFavorite,logId,name,startTime, steps)

}
