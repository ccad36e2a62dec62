/*
 * Error handler: prints the message (a null message prints as null), then the stack trace.
 */
package com.jaldevio.fitbit.sdk

import io.reactivex.functions.Consumer

class ErrorPrinter: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        println(t.message)
        t.printStackTrace()
    }

    companion object {
        val instance = ErrorPrinter()
    }
}
