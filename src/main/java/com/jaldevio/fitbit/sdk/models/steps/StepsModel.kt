package com.jaldevio.fitbit.sdk.models.steps

import p.b.a.b
import p.b.a.l_2

/**
 * Equality covers every field, so records differing only in lastUpdated are unequal.
 */
data class StepsModel (

    var date: l_2,
    var steps: Int,
    var lastUpdated: b
)
