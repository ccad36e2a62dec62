package com.jaldevio.fitbit.sdk.utils.moshi;

import d.l.a.e0;
import d.l.a.p_2;

import l.p.c.h_2;

import p.b.a.c0.a;
import p.b.a.l_2;

public final class FitbitLocalDateAdapter {
    @p_2
    public final l_2 fromJson(String dateString) {
        h_2.b(dateString, "dateString");
        l_2 localDate = null;
        // An empty string maps to null instead of failing the parse, and toJson mirrors this by
        // writing null back as an empty string.
        if (!h_2.a((Object) dateString, (Object) "")) {
            localDate = l_2.a(dateString, a.a("YYYY-MM-dd"));
        }
        return localDate;
    }

    @e0
    public final String toJson(l_2 localDate) {
        if (localDate == null) {
            return "";
        }
        String formatted = localDate.a("YYYY-MM-dd");
        h_2.a((Object) formatted, "localDate.toString(\"YYYY-MM-dd\")");
        return formatted;
    }
}
