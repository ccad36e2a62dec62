/*
 * Adapts the goals response's own toAppModel conversion to an RxJava Function, so getActivityGoals
 * can use it in map.
 */
package com.jaldevio.fitbit.sdk.api

import com.jaldevio.fitbit.sdk.api.responses.activitygoals.GoalsApiModel
import com.jaldevio.fitbit.sdk.models.activitygoals.GoalsModel

import io.reactivex.functions.Function

object GoalsMapper : Function<GoalsApiModel, GoalsModel> {
    override fun apply(model: GoalsApiModel): GoalsModel {
        return model.toAppModel()
    }
}
