package com.jaldevio.fitbit.sdk.utils.moshi;

import d.l.a.e0;
import d.l.a.p_2;

import l.p.c.h_2;

import p.b.a.b;
import p.b.a.c0.a;
import p.b.a.c0.e;
import p.b.a.c0.i_2;
import p.b.a.g_2;

/**
 * Input must match the pattern exactly, including three millisecond digits, for example
 * 2020-01-05T07:30:00.000; anything shorter fails.
 */
public final class FitbitDateTimeAdapter {
    @p_2
    public final b fromJson(String dateString) {
        h_2.b(dateString, "dateString");
        p.b.a.c0.b formatter = a.a("yyyy-MM-dd'T'HH:mm:ss.SSS");
        i_2 parser = formatter.b();
        p.b.a.a chronology = formatter.a((p.b.a.a) null);
        e bucket = new e(0L, chronology, formatter.c, formatter.g, formatter.h);
        int position = parser.a(bucket, dateString, 0);
        if (position >= 0) {
            // A match that stops before the end of the string counts as a failure, so trailing
            // text such as a zone suffix is rejected.
            if (position >= dateString.length()) {
                long millis = bucket.a(true, dateString);
                Integer offset;
                // Only one of these branches adjusts the chronology, and the first takes
                // precedence when it applies.
                if (formatter.d && (offset = bucket.h) != null) {
                    chronology = chronology.a(g_2.a(offset.intValue()));
                } else {
                    g_2 zone = bucket.g;
                    if (zone != null) {
                        chronology = chronology.a(zone);
                    }
                }
                b dateTime = new b(millis, chronology);
                g_2 formatterZone = formatter.f;
                if (formatterZone != null) {
                    p.b.a.a zonedChronology = p.b.a.e.a(dateTime.b.a(formatterZone));
                    if (zonedChronology != dateTime.b) {
                        dateTime = new b(dateTime.a_5, zonedChronology);
                    }
                }
                h_2.a(dateTime, "DateTime.parse(dateStrin\u2026y-MM-dd'T'HH:mm:ss.SSS\"))");
                return dateTime;
            }
        } else {
            // a negative result encodes the failing position as its complement
            position ^= 0xffffffff;
        }
        // Reached both for a negative parse result and for a partial match; in each case the
        // position marks where parsing stopped.
        throw new IllegalArgumentException(p.b.a.c0.g_2.a(dateString, position));
    }

    @e0
    public final String toJson(b date) {
        h_2.b(date, "date");
        String text = date.toString();
        h_2.a((Object) text, "date.toString()");
        return text;
    }
}
