package com.jaldevio.fitbit.sdk.api.responses.floors;

import com.squareup.moshi.JsonDataException;

import d.b.a.a.a;
import d.l.a.c0;
import d.l.a.r;
import d.l.a.u;
import d.l.a.z;

import l.l.k_2;
import l.p.c.h_2;

import p.b.a.l_2;

/**
 * Reads and writes one floors entry as an object with the keys "dateTime" and "value". Keys it
 * does not know do not fail the parse.
 */
public final class FloorsApiModelJsonAdapter extends r<FloorsApiModel> {
    public final u.a options;
    public final r<l_2> nullableLocalDateAdapter;
    public final r<Integer> intAdapter;

    public FloorsApiModelJsonAdapter(c0 moshi) {
        super();
        if (moshi == null) {
            h_2.a("moshi");
            throw null;
        }
        // The option order fixes the indices used in fromJson: 0 is "dateTime" and 1 is "value".
        // Reordering these would swap the fields.
        u.a readerOptions = u.a.a("dateTime", "value");
        h_2.a(readerOptions, "JsonReader.Options.of(\"dateTime\", \"value\")");
        this.options = readerOptions;
        r<l_2> dateAdapter = moshi.a(l_2.class, k_2.a, "date");
        h_2.a(dateAdapter, "moshi.adapter<LocalDate?…tions.emptySet(), \"date\")");
        this.nullableLocalDateAdapter = dateAdapter;
        r<Integer> valueAdapter = moshi.a(Integer.TYPE, k_2.a, "value");
        h_2.a(valueAdapter, "moshi.adapter<Int>(Int::…ions.emptySet(), \"value\")");
        this.intAdapter = valueAdapter;
    }

    @Override
    public FloorsApiModel fromJson(u reader) {
        if (reader != null) {
            reader.b();
            // Set to 1 once "dateTime" was read, so an explicit null is kept
            int dateSet = 0;
            l_2 date = null;
            Integer value = null;
            while (reader.j()) {
                int index = reader.a(this.options);
                // Index -1 means the key matched no option. Such keys are passed over without
                // throwing.
                if (index != -1) {
                    if (index != 0) {
                        // "value" may be absent but not null. An explicit null throws, while a
                        // missing key falls back to the default instance's value.
                        if (index == 1 && (value = this.intAdapter.fromJson(reader)) == null) {
                            throw new JsonDataException(a.a(reader,
                                    a.a("Non-null value 'value_' was null at ")));
                        }
                    } else {
                        date = this.nullableLocalDateAdapter.fromJson(reader);
                        dateSet = 1;
                    }
                } else {
                    reader.v();
                    reader.w();
                }
            }
            reader.d();
            // Default instance supplies the values of properties absent from the JSON
            FloorsApiModel floorsApiModel = new FloorsApiModel(null, 0, 3, null);
            // A missing "dateTime" takes the default date, but an explicit null is kept as null.
            if (dateSet == 0) {
                date = floorsApiModel.getDate();
            }
            return floorsApiModel.copy(date, value != null ? value.intValue() : floorsApiModel.getValue());
        }
        h_2.a("reader");
        throw null;
    }

    @Override
    public void toJson(z writer, FloorsApiModel floorsApiModel) {
        if (writer != null) {
            // Both keys are always written, even when the date is null. A null model throws
            // instead.
            if (floorsApiModel != null) {
                writer.b();
                writer.a("dateTime");
                this.nullableLocalDateAdapter.toJson(writer, floorsApiModel.getDate());
                writer.a("value");
                this.intAdapter.toJson(writer, Integer.valueOf(floorsApiModel.getValue()));
                writer.g();
                return;
            }
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        h_2.a("writer");
        throw null;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FloorsApiModel)";
    }
}
