package com.jaldevio.fitbit.sdk.models.activities

import p.b.a.n_2

/**
 * startTime is non-null, so a value is needed even when hasStartTime is false.
 */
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
    var startTime: n_2,
    var steps: Int
)
