/*
 * Prints a Throwable's message to standard output and its stack trace to standard error.
 */
package com.jaldevio.fitbit.sdk

import io.reactivex.functions.Consumer

object ErrorLoggerFive: Consumer<Any> {
    override fun accept(from: Any)  {
        val exception = from as Throwable
        System.out.println(exception.message)
        exception.printStackTrace()
    }
}
