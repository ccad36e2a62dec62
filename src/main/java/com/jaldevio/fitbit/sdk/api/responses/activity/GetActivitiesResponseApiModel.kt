/*
 * Turns a decoded activities response into an ActivitiesModel by calling each part's own
 * toAppModel.
 */
package com.jaldevio.fitbit.sdk.api.responses.activity

import com.jaldevio.fitbit.sdk.models.activities.ActivitiesModel
import org.joda.time.DateTime

data class GetActivitiesResponseApiModel(
    var activities: List<ActivitiesApiModel>,
    var goals: ActivityGoalsApiModel,
    var summary: ActivitySummaryApiModel
) {
    /**
     * Keeps the activity order; lastUpdated is the local clock when mapping runs.
     */
    fun toAppModel() = ActivitiesModel(activities = activities.map { activityModel ->
        activityModel.toAppModel()
    },
        goals = goals.toAppModel(),
        summary = summary.toAppModel(),
        lastUpdated = DateTime())
}
