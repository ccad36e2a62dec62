/*
 * Maps JSON date strings to Joda LocalDate values for Moshi, with the empty string and null
 * standing in for each other in the two directions.
 */
package com.jaldevio.fitbit.sdk.utils.moshi;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

public final class FitbitLocalDateAdapter {
    @FromJson
    public final LocalDate fromJson(String dateString) {
        Intrinsics.checkParameterIsNotNull(dateString, "dateString");
        LocalDate localDate = null;
        // An empty string yields null instead of a parse failure; any other string that does not
        // match the pattern throws from parse.
        if (!Intrinsics.areEqual((Object) dateString, (Object) "")) {
            localDate = LocalDate.parse(dateString, DateTimeFormat.forPattern("YYYY-MM-dd"));
        }
        return localDate;
    }

    @ToJson
    public final String toJson(LocalDate localDate) {
        // Null is written as an empty string, the inverse of the empty-string case in fromJson.
        if (localDate == null) {
            return "";
        }
        String formatted = localDate.toString("YYYY-MM-dd");
        Intrinsics.checkExpressionValueIsNotNull((Object) formatted, "localDate.toString(\"YYYY-MM-dd\")");
        return formatted;
    }
}
