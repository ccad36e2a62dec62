package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.models.distance.DistanceModel
import io.reactivex.functions.Predicate
import org.joda.time.Days
import p.b.a.l_2

class DistanceUpToDateCheck(
        private val startDate: l_2,
        private val endDate: l_2
) : Predicate<Any> {
    // Passes for an empty list or a size that doesn't match the range; otherwise the first entry's last update decides
    override fun test(from: Any) : Boolean {
        val list = from as List<DistanceModel>
        if(list.isEmpty()){
            return true
        }

        val duration = Days.daysBetween(startDate, endDate)
        // daysBetween counts whole days, so day 1 to day 8 gives 7, and the list must hold 6
        // entries.
        if (duration.days - 1 == list.size) {
            for (s in list) {
                return s.lastUpdated.plusHours(1).f()
            }
            return false
        }

        return true
    }
}
