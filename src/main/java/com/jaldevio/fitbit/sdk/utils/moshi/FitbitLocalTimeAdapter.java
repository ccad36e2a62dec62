package com.jaldevio.fitbit.sdk.utils.moshi;

import d.l.a.e0;
import d.l.a.p_2;

import l.p.c.h_2;

import p.b.a.c0.a;
import p.b.a.n_2;

public final class FitbitLocalTimeAdapter {
    @p_2
    public final n_2 fromJson(String timeString) {
        h_2.b(timeString, "timeString");
        n_2 localTime = null;
        if (!h_2.a((Object) timeString, (Object) "")) {
            // Strings shorter than six characters, such as 07:30, are read without seconds; longer
            // ones, such as 07:30:15, must include them.
            if (timeString.length() < 6) {
                localTime = n_2.a(timeString, a.a("HH:mm"));
            } else {
                localTime = n_2.a(timeString, a.a("HH:mm:ss"));
            }
        }
        return localTime;
    }

    @e0
    public final String toJson(n_2 localTime) {
        h_2.b(localTime, "localTime");
        // Seconds are always written, so a value read as 07:30 is written back as 07:30:00.
        String formatted = a.a("HH:mm:ss").a(localTime);
        h_2.a((Object) formatted, "localTime.toString(\"HH:mm:ss\")");
        return formatted;
    }
}
