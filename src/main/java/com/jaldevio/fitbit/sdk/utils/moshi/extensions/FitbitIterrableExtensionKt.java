package com.jaldevio.fitbit.sdk.utils.moshi.extensions;

import io.realm.RealmList;

import l.p.b.b;
import l.p.c.h_2;

public final class FitbitIterrableExtensionKt {
    /**
     * Maps every element into a new RealmList in iteration order; an empty input gives an empty
     * list.
     */
    public static final <IN, OUT> RealmList<OUT> realmListMap(Iterable<? extends IN> iterable, b<? super IN, ? extends OUT> function) {
        h_2.b(iterable, "$this$realmListMap");
        h_2.b(function, "function");
        RealmList<OUT> realmList = new RealmList<>();
        for (IN item : iterable) {
            realmList.add(function.b(item));
        }
        return realmList;
    }
}
