package com.jaldevio.fitbit.ui.calories

/**
 * Which daily value a FitbitDayToDayTotalsAdapter lists.
 */
enum class FitbitListInformationType {
    CALORIES, DISTANCE, EXERCISE, STEPS
}
