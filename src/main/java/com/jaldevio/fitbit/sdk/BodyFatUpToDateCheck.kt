package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.models.bodyfat.BodyFatModel
import io.reactivex.functions.Predicate
import org.joda.time.Days
import p.b.a.l_2

class BodyFatUpToDateCheck(
        private val startDate: l_2,
        private val endDate: l_2
) : Predicate<Any> {
    // Passes for an empty list or a size that doesn't match the range; otherwise the first entry's last update decides
    override fun test(from: Any) : Boolean {
        val list = from as List<BodyFatModel>
        if(list.isEmpty()){
            return true
        }

        val duration = Days.daysBetween(startDate, endDate)
        // Example: dates 31 days apart give 31, so exactly 30 entries send the decision to the
        // first entry.
        if (duration.days - 1 == list.size) {
            for (s in list) {
                return s.lastUpdated.plusHours(1).f()
            }
            return false
        }

        return true
    }
}
