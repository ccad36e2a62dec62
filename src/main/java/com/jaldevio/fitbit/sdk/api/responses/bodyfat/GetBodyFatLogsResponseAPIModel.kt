package com.jaldevio.fitbit.sdk.api.responses.bodyfat

/**
 * Wrapper for the fat list; each entry maps on its own.
 */
internal data class GetBodyFatLogsResponseAPIModel(
    var fat: List<BodyFatLogApiModel>
)
