package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.models.floors.FloorsModel
import io.reactivex.functions.Predicate
import org.joda.time.Days
import p.b.a.l_2

class FloorsUpToDateCheck(
        private val startDate: l_2,
        private val endDate: l_2
) : Predicate<Any> {
    // Passes for an empty list or a size that doesn't match the range; otherwise the first entry's last update decides
    override fun test(from: Any) : Boolean {
        val list = from as List<FloorsModel>
        if(list.isEmpty()){
            return true
        }

        val duration = Days.daysBetween(startDate, endDate)
        if (duration.days - 1 == list.size) {
            // The loop returns on its first pass, so the lastUpdated values of later entries never
            // affect the result.
            for (s in list) {
                return s.lastUpdated.plusHours(1).f()
            }
            return false
        }

        return true
    }
}
