package com.jaldevio.fitbit.sdk

import com.jaldevio.fitbit.sdk.models.activeminutes.ActiveMinutesModel
import io.reactivex.functions.Predicate
import org.joda.time.Days
import org.joda.time.LocalDate

/**
 * isEmpty is tested first so first() never throws; a daysBetween of 7 expects exactly 6 entries.
 */
class ActiveMinutesCompleteCheck(private val startDate: LocalDate, private val endDate: LocalDate): Predicate<MutableList<ActiveMinutesModel>> {
    // True when the cached list is empty, does not cover the range, or is older than an hour
    override fun test(t: MutableList<ActiveMinutesModel>) =
        t.isEmpty() || Days.daysBetween(startDate, endDate).days - 1 != t.size || t.first().lastUpdated.plusHours(1).isBeforeNow
}
