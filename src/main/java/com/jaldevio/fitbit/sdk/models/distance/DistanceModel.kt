package com.jaldevio.fitbit.sdk.models.distance

import p.b.a.b
import p.b.a.l_2

/**
 * Equality includes lastUpdated, so the same date and distance can still compare unequal.
 */
data class DistanceModel(
    var date: l_2,
    var distance: Double,
    var lastUpdated: b
)
