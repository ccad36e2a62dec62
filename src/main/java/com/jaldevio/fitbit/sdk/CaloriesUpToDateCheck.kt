package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.models.calories.CaloriesModel
import io.reactivex.functions.Predicate
import org.joda.time.Days
import p.b.a.l_2

class CaloriesUpToDateCheck(
        private val startDate: l_2,
        private val endDate: l_2
) : Predicate<Any> {
    // Passes for an empty list or a size that doesn't match the range; otherwise the first entry's last update decides
    override fun test(from: Any) : Boolean {
        val list = from as List<CaloriesModel>
        if(list.isEmpty()){
            return true
        }

        val duration = Days.daysBetween(startDate, endDate)
        // Example: an endDate 10 days after startDate gives 10, so only a list of exactly 9
        // entries reaches the lastUpdated check.
        if (duration.days - 1 == list.size) {
            for (s in list) {
                return s.lastUpdated.plusHours(1).f()
            }
            return false
        }

        return true
    }
}
