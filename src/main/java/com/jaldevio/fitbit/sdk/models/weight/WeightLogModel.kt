package com.jaldevio.fitbit.sdk.models.weight

import p.b.a.b
import p.b.a.m_2

/**
 * All fields are var and feed hashCode, so mutating a hashed instance breaks lookup.
 */
data class WeightLogModel (

    var dateTime: m_2,
    var bmi: Float,
    var logId: String,
    var weight: Float,
    var source: String,
    var lastUpdated: b
)
