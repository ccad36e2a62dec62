/*
 * Adapts the activities response's own toAppModel conversion to an RxJava Function, so
 * getDailyActivity can pass it straight to map.
 */
package com.jaldevio.fitbit.sdk.api

import com.jaldevio.fitbit.sdk.api.responses.activity.GetActivitiesResponseApiModel
import com.jaldevio.fitbit.sdk.models.activities.ActivitiesModel

import io.reactivex.functions.Function

object ActivitiesMapper : Function<GetActivitiesResponseApiModel, ActivitiesModel> {
    override fun apply(response: GetActivitiesResponseApiModel): ActivitiesModel {
        return response.toAppModel()
    }
}
