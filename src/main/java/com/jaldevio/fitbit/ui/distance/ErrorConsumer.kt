/*
 * Error handler for Rx subscriptions that prints the failure's stack trace and does nothing else.
 */
package com.jaldevio.fitbit.ui.distance

import io.reactivex.functions.Consumer

class ErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
