/*
 * Lets through only lists of at least seven distance entries; shorter lists, including empty ones,
 * are rejected.
 */
package com.jaldevio.fitbit.ui.distance

import com.jaldevio.fitbit.sdk.models.distance.DistanceModel

import io.reactivex.functions.Predicate

class FullWeekPredicate : Predicate<List<DistanceModel>> {
    override fun test(t: List<DistanceModel>): Boolean {
       return t.size >= 7
    }
}
