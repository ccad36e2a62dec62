/*
 * Prints the throwable's message to standard output and its stack trace to standard error.
 */
package com.jaldevio.fitbit.sdk

import io.reactivex.functions.Consumer

class ExceptionLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        println(t.message)
        t.printStackTrace()
    }

    companion object {
        val instance = ExceptionLogger()
    }
}
