/*
 * Wraps the list of body fat log entries decoded from a response.
 */
package com.jaldevio.fitbit.sdk.api.responses.bodyfat

data class GetBodyFatLogsResponseAPIModel(
    var fat: List<BodyFatLogApiModel>
)
