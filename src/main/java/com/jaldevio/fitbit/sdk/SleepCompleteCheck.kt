package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.models.sleep.SleepModel
import io.reactivex.functions.Predicate
import org.joda.time.Days
import org.joda.time.LocalDate

/**
 * The expected size is daysBetween minus one, so a gap of 3 requires exactly 2 entries or the test
 * returns true.
 */
class SleepCompleteCheck(private val startDate: LocalDate, private val endDate: LocalDate): Predicate<MutableList<SleepModel>> {
    // True when the cached list is empty, does not cover the range, or is older than an hour
    override fun test(t: MutableList<SleepModel>) =
        t.isEmpty() || Days.daysBetween(startDate, endDate).days - 1 != t.size || t.first().lastUpdated.plusHours(1).isBeforeNow
}
