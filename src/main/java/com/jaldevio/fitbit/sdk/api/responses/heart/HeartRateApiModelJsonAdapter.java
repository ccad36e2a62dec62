package com.jaldevio.fitbit.sdk.api.responses.heart;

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
 * Both "dateTime" and "value" are required here. This differs from the floors entry, where the
 * date may be null or absent.
 */
public final class HeartRateApiModelJsonAdapter extends r<HeartRateApiModel> {
    public final u.a options;
    public final r<l_2> localDateAdapter;
    public final r<HeartRateValuesApiModel> heartRateValuesApiModelAdapter;

    public HeartRateApiModelJsonAdapter(c0 moshi) {
        super();
        if (moshi == null) {
            h_2.a("moshi");
            throw null;
        }
        u.a readerOptions = u.a.a("dateTime", "value");
        h_2.a(readerOptions, "JsonReader.Options.of(\"dateTime\", \"value\")");
        // The option order fixes the indices: 0 is "dateTime" and 1 is "value".
        this.options = readerOptions;
        r<l_2> dateAdapter = moshi.a(l_2.class, k_2.a, "date");
        h_2.a(dateAdapter, "moshi.adapter<LocalDate>…tions.emptySet(), \"date\")");
        this.localDateAdapter = dateAdapter;
        r<HeartRateValuesApiModel> valueAdapter = moshi.a(HeartRateValuesApiModel.class, k_2.a, "value");
        h_2.a(valueAdapter, "moshi.adapter<HeartRateV…ions.emptySet(), \"value\")");
        this.heartRateValuesApiModelAdapter = valueAdapter;
    }

    @Override
    public HeartRateApiModel fromJson(u reader) {
        if (reader != null) {
            reader.b();
            l_2 date = null;
            HeartRateValuesApiModel heartRateValuesApiModel = null;
            while (reader.j()) {
                int index = reader.a(this.options);
                if (index != -1) {
                    if (index != 0) {
                        // Index 1 is "value". Its errors name the property 'value_', not 'value'.
                        if (index == 1 && (heartRateValuesApiModel =
                                this.heartRateValuesApiModelAdapter.fromJson(reader)) == null) {
                            throw new JsonDataException(a.a(reader, a.a("Non-null value 'value_' was null at ")));
                        }
                    } else if ((date = this.localDateAdapter.fromJson(reader)) == null) {
                        throw new JsonDataException(a.a(reader, a.a("Non-null value 'date' was null at ")));
                    }
                } else {
                    reader.v();
                    reader.w();
                }
            }
            reader.d();
            // The checks run after the whole object is read, so key order in the JSON does not
            // matter. The date is checked first, so an object lacking both keys reports 'date'.
            if (date == null) {
                throw new JsonDataException(a.a(reader, a.a("Required property 'date' missing at ")));
            } else if (heartRateValuesApiModel != null) {
                return new HeartRateApiModel(date, heartRateValuesApiModel);
            } else {
                throw new JsonDataException(a.a(reader,
                        a.a("Required property 'value_' missing at ")));
            }
        } else {
            h_2.a("reader");
            throw null;
        }
    }

    @Override
    public void toJson(z writer, HeartRateApiModel heartRateApiModel) {
        if (writer != null) {
            // The date goes under "dateTime" and the values object under "value". A null model
            // throws.
            if (heartRateApiModel != null) {
                writer.b();
                writer.a("dateTime");
                this.localDateAdapter.toJson(writer, heartRateApiModel.getDate());
                writer.a("value");
                this.heartRateValuesApiModelAdapter.toJson(writer, heartRateApiModel.getValue());
                writer.g();
                return;
            }
            throw new NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            h_2.a("writer");
            throw null;
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(HeartRateApiModel)";
    }
}
