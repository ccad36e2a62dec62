package com.jaldevio.fitbit.sdk

/**
 * Error of the Fitbit login flow.
 */
class FitbitException(message: String) : Exception(message)
