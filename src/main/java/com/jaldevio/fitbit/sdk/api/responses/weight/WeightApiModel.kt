package com.jaldevio.fitbit.sdk.api.responses.weight

import com.jaldevio.fitbit.sdk.models.weight.WeightLogModel
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

data class WeightApiModel (
        var bmi: Float,
        var date: LocalDate,
        var logId: String,
        var time: LocalTime? = null,
        var weight: Float,
        var source: String
) {
    fun toAppModel(): WeightLogModel {
        // Joda rejects a null time, so a log without time is taken at midnight;
        // lastUpdated is conversion time.
        return WeightLogModel(
                date.toLocalDateTime(time ?: LocalTime.MIDNIGHT),
                bmi, logId, weight, source, DateTime.now()
        )
    }
}
