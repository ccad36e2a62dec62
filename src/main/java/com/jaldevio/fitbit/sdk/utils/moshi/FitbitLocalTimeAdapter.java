/*
 * Converts between JSON time strings and Joda LocalTime values for Moshi, accepting times with or
 * without seconds but always writing them with seconds.
 */
package com.jaldevio.fitbit.sdk.utils.moshi;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;

public final class FitbitLocalTimeAdapter {
    @FromJson
    public final LocalTime fromJson(String timeString) {
        Intrinsics.checkParameterIsNotNull(timeString, "timeString");
        LocalTime localTime = null;
        if (!Intrinsics.areEqual((Object) timeString, (Object) "")) {
            // Length picks the pattern: a five-character value such as 07:30 is read as HH:mm,
            // while 07:30:15 (eight characters) is read as HH:mm:ss; an empty string gives null.
            if (timeString.length() < 6) {
                localTime = LocalTime.parse(timeString, DateTimeFormat.forPattern("HH:mm"));
            } else {
                localTime = LocalTime.parse(timeString, DateTimeFormat.forPattern("HH:mm:ss"));
            }
        }
        return localTime;
    }

    @ToJson
    public final String toJson(LocalTime localTime) {
        Intrinsics.checkParameterIsNotNull(localTime, "localTime");
        // Seconds are always written, so a value read from 07:30 comes back out as 07:30:00.
        String formatted = DateTimeFormat.forPattern("HH:mm:ss").print(localTime);
        Intrinsics.checkExpressionValueIsNotNull((Object) formatted, "localTime.toString(\"HH:mm:ss\")");
        return formatted;
    }
}
