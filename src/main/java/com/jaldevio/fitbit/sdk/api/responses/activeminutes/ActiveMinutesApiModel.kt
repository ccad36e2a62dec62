package com.jaldevio.fitbit.sdk.api.responses.activeminutes

import p.b.a.l_2

/**
 * Defaults allow construction without arguments: dateTime stays null, value 0.
 */
data class ActiveMinutesApiModel(
    var dateTime: l_2? = null,
    var value: Int = 0
)
