/*
 * Returns true exactly when d() on the pair's second element returns false; the first element is
 * never read.
 */
package com.jaldevio.fitbit.sdk

import io.reactivex.functions.Function
import m.a.a.b

class NegatedCompletionFilter : Function<Pair<Any, b>, Boolean> {
    override fun apply(t: Pair<Any, b>) =
        !t.second.d()

    companion object {
        val instance = NegatedCompletionFilter()
    }
}
