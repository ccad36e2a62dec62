/*
 * Passes only calorie lists with seven or more entries, so shorter results never reach the
 * subscriber.
 */
package com.jaldevio.fitbit.ui.calories

import com.jaldevio.fitbit.sdk.models.calories.CaloriesModel
import io.reactivex.functions.Predicate

object MinSevenDaysFilter : Predicate<List<CaloriesModel>> {
    override fun test(t: List<CaloriesModel>): Boolean = t.size >= 7
}
