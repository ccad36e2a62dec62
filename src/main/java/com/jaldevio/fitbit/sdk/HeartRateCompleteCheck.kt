package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.models.heartrate.HeartRateModel
import io.reactivex.functions.Predicate
import org.joda.time.Days
import org.joda.time.LocalDate

/**
 * Only the first entry's lastUpdated decides staleness; a daysBetween of 7 counts as complete with
 * 6 entries.
 */
class HeartRateCompleteCheck(private val startDate: LocalDate, private val endDate: LocalDate): Predicate<MutableList<HeartRateModel>> {
    // True when the cached list is empty, does not cover the range, or is older than an hour
    override fun test(t: MutableList<HeartRateModel>) =
        t.isEmpty() || Days.daysBetween(startDate, endDate).days - 1 != t.size || t.first().lastUpdated.plusHours(1).isBeforeNow
}
