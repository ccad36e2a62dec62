/*
 * Holds a parsed list of weight log entries.
 */
package com.jaldevio.fitbit.sdk.api.responses.weight

data class GetWeightLogsResponseAPIModel (
        var weight: List<WeightApiModel>
) {

}
