/*
 * Describes one logged activity: ids, calories, distance, duration, steps, favorite flag and a
 * Joda LocalTime start, with hasStartTime stored separately.
 */
package com.jaldevio.fitbit.sdk.models.activities

import org.joda.time.LocalTime

data class ActivityDetailsModel(
    var activityId: Int,
    var activityParentId: Int,
    var calories: Int,
    var description: String,
    var distance: Float,
    var duration: Int,
    var hasStartTime: Boolean,
    var isFavorite: Boolean,
    var logId: String,
    var name: String,
    var startTime: LocalTime,
    var steps: Int
)
