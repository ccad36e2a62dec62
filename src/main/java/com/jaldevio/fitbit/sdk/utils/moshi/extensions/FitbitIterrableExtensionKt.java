/*
 * Maps each element of an Iterable through a Kotlin function into a new RealmList, keeping
 * iteration order; an empty input yields an empty list.
 */
package com.jaldevio.fitbit.sdk.utils.moshi.extensions;

import io.realm.RealmList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FitbitIterrableExtensionKt {
    public static final <IN, OUT> RealmList<OUT> realmListMap(Iterable<? extends IN> iterable, Function1<? super IN, ? extends OUT> function) {
        Intrinsics.checkParameterIsNotNull(iterable, "$this$realmListMap");
        Intrinsics.checkParameterIsNotNull(function, "function");
        RealmList<OUT> realmList = new RealmList<>();
        for (IN item : iterable) {
            realmList.add(function.invoke(item));
        }
        return realmList;
    }
}
