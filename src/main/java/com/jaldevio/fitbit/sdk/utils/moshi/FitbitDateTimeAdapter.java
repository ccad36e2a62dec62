/*
 * Converts between JSON strings and Joda DateTime values for Moshi, reading and writing one local
 * pattern with millisecond precision, so a value written by toJson parses back in fromJson.
 */
package com.jaldevio.fitbit.sdk.utils.moshi;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public final class FitbitDateTimeAdapter {
    @FromJson
    public final DateTime fromJson(String dateString) {
        Intrinsics.checkParameterIsNotNull(dateString, "dateString");
        // The pattern has no zone or offset, so none is read from the string; a string that does
        // not match the pattern makes parse throw.
        DateTime dateTime = DateTime.parse(dateString, DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"));
        Intrinsics.checkExpressionValueIsNotNull(dateTime, "DateTime.parse(dateStrin\u2026y-MM-dd'T'HH:mm:ss.SSS\"))");
        return dateTime;
    }

    @ToJson
    public final String toJson(DateTime date) {
        Intrinsics.checkParameterIsNotNull(date, "date");
        String text = date.toString("yyyy-MM-dd'T'HH:mm:ss.SSS");
        Intrinsics.checkExpressionValueIsNotNull((Object) text, "date.toString()");
        return text;
    }
}
