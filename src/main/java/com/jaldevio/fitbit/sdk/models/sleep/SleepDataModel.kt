package com.jaldevio.fitbit.sdk.models.sleep

import p.b.a.m_2

/**
 * Model for sleep data
 */
data class SleepDataModel(
        var datetime: m_2,
        var level: String,
        var seconds: Int
)
