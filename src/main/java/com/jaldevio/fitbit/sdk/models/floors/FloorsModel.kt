package com.jaldevio.fitbit.sdk.models.floors

import p.b.a.b
import p.b.a.l_2

/**
 * Changing a var while the instance is a hash-map key or set element breaks lookups.
 */
data class FloorsModel(
    var date: l_2,
    var floors: Int,
    var lastUpdated: b
)
