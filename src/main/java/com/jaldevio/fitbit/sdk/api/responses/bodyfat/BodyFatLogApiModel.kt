package com.jaldevio.fitbit.sdk.api.responses.bodyfat

import com.jaldevio.fitbit.sdk.models.bodyfat.BodyFatModel
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

@JsonClass(generateAdapter = true)
data class BodyFatLogApiModel(
    var date: LocalDate,
    var fat: Int,
    var logId: String,
    var time: LocalTime,
    var source: String
) {
    /**
     * Date and time join into a zone-free LocalDateTime; lastUpdated is the moment of mapping.
     */
    fun toAppModel() = BodyFatModel(
        dateTime = date.toLocalDateTime(time),
        fat = fat,
        logId = logId,
        source = source,
        lastUpdated = DateTime()
    )
}
