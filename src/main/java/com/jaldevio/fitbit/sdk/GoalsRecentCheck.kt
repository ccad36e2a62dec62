package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.models.activitygoals.GoalsModel
import io.reactivex.functions.Predicate

/**
 * Only the first goal's lastUpdated is read; later entries never affect the result.
 */
class GoalsRecentCheck: Predicate<MutableList<GoalsModel>> {
    // True when the cached list is empty or older than an hour
    override fun test(t: MutableList<GoalsModel>) =
        t.isEmpty() || t.first().lastUpdated.plusHours(1).isBeforeNow

    companion object {
        val instance = GoalsRecentCheck()
    }
}
