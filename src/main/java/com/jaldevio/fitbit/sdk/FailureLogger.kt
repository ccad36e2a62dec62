/*
 * Prints a throwable's message, then its stack trace; the error is not rethrown.
 */
package com.jaldevio.fitbit.sdk

import io.reactivex.functions.Consumer

class FailureLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        println(t.message)
        t.printStackTrace()
    }

    companion object {
        val instance = FailureLogger()
    }
}
