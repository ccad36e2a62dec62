/*
 * An Rx error consumer that prints the throwable's stack trace.
 */
package com.jaldevio.fitbit.ui.calories

import io.reactivex.functions.Consumer

object ErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        t!!.printStackTrace()
    }
}
