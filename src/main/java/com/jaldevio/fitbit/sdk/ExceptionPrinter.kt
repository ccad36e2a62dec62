/*
 * Error handler that prints the message, then the full stack trace, without rethrowing.
 */
package com.jaldevio.fitbit.sdk

import io.reactivex.functions.Consumer

class ExceptionPrinter : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        println(t.message)
        t.printStackTrace()
    }

    companion object {
        val instance = ExceptionPrinter()
    }
}
