/*
 * Holds the sleep record list parsed from a sleep JSON response.
 */
package com.jaldevio.fitbit.sdk.api.responses.sleep

import com.squareup.moshi.JsonClass

/**
 * Moshi's code generation builds this class's JSON adapter.
 */
@JsonClass(generateAdapter = true)
data class GetSleepResponseApiModel(
    var sleep: kotlin.collections.List<SleepAPIModel>
)
