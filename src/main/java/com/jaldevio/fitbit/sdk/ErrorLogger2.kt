/*
 * Prints a throwable's message to standard output, then its stack trace to standard error.
 */
package com.jaldevio.fitbit.sdk

import io.reactivex.functions.Consumer

class ErrorLogger2 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        println(t.message)
        t.printStackTrace()
    }

    companion object {
        val instance = ErrorLogger2()
    }
}
