package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.models.steps.StepsModel
import io.reactivex.functions.Predicate
import org.joda.time.Days
import p.b.a.l_2

class StepsUpToDateCheck(
        private val startDate: l_2,
        private val endDate: l_2
) : Predicate<Any> {
    // Passes for an empty list or a size that doesn't match the range; otherwise the first entry's last update decides
    override fun test(from: Any) : Boolean {
        val list = from as List<StepsModel>
        if(list.isEmpty()){
            return true
        }

        val duration = Days.daysBetween(startDate, endDate)
        // A same-day range gives -1 and a one-day range gives 0; neither matches a non-empty list,
        // so the check passes.
        if (duration.days - 1 == list.size) {
            for (s in list) {
                return s.lastUpdated.plusHours(1).f()
            }
            return false
        }

        return true
    }
}
