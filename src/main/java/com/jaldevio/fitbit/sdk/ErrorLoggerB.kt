/*
 * Prints a Throwable's message, shown as null when absent, then its stack trace.
 */
package com.jaldevio.fitbit.sdk

import j.b.t.c

object ErrorLoggerB : c<Any> {
    override fun a(t: Any) {
        var e = t as Throwable
        System.out.println(e.message)
        e.printStackTrace()
    }
}
