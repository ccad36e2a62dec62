/*
 * Error consumer that casts its input to Throwable and prints its stack trace.
 */
package com.jaldevio.fitbit.ui.dashboard

import io.reactivex.functions.Consumer

object ErrorLoggingCallback : Consumer<Any?> {
    override fun accept(t: Any?) {
        (t as Throwable).printStackTrace()
    }
}
