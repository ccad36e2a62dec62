/*
 * Merges two per-day active-minute series into one list of totals, pairing entries by position:
 * fairly active entry i is added to very active entry i.
 */
package com.jaldevio.fitbit.sdk.api

import com.jaldevio.fitbit.sdk.api.responses.activeminutes.ActiveMinutesApiModel
import com.jaldevio.fitbit.sdk.models.activeminutes.ActiveMinutesModel

import io.reactivex.functions.BiFunction

import org.joda.time.DateTime
import org.joda.time.LocalDate

object ActiveMinutesCombiner :
        BiFunction<List<ActiveMinutesApiModel>, List<ActiveMinutesApiModel>, List<ActiveMinutesModel>> {
    override fun apply(
            fairlyActive: List<ActiveMinutesApiModel>,
            veryActive: List<ActiveMinutesApiModel>
    ): List<ActiveMinutesModel> {
        val results = mutableListOf<ActiveMinutesModel>()
        // The result length follows fairlyActive. A shorter veryActive throws
        // IndexOutOfBoundsException, and extra veryActive entries are ignored. For example, 12 +
        // 30 gives 42 for that date.
        repeat(fairlyActive.size) {
            val date = LocalDate(fairlyActive[it].dateTime)
            val value = fairlyActive[it].value + veryActive[it].value
            // Each entry gets its own now() stamp.
            val generatedAt = DateTime.now()
            results.add(ActiveMinutesModel(date, value, generatedAt))
        }
        return results
    }
}
