/*
 * Prints a Throwable's message to standard output and its stack trace to standard error.
 */
package com.jaldevio.fitbit.sdk

import io.reactivex.functions.Consumer

object ErrorLoggerOne : Consumer<Any> {
    override fun accept(error: Any) {
        val exception = error as Throwable
        System.out.println(exception.message)
        exception.printStackTrace()
    }
}
