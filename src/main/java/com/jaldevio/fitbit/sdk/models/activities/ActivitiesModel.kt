/*
 * Bundles a list of logged activities, optional goals and summary, and the last-update time as one
 * value.
 */
package com.jaldevio.fitbit.sdk.models.activities

import org.joda.time.DateTime

data class ActivitiesModel(
    var activities: List<ActivityDetailsModel>,
    var goals: ActivityGoalsModel?,
    var summary: ActivitiesSummaryModel?,
    var lastUpdated: DateTime
)
