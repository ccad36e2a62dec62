package com.jaldevio.fitbit.sdk.models.sleep

import org.joda.time.LocalDateTime

/**
 * Model for sleep data
 */
data class SleepDataModel(
        var datetime: LocalDateTime,
        var level: String,
        var seconds: Int
)
