/*
 * Converts between FloorsApiModel and a JSON object keyed "dateTime" and "value", using two field
 * adapters that the constructor gets once from the given Moshi instance. fromJson walks the
 * object's keys and hands each known value to its field adapter, skipping unknown keys. It then
 * fills any absent key from a default FloorsApiModel through copy. toJson writes both keys every
 * time, in a fixed order.
 */
package com.jaldevio.fitbit.sdk.api.responses.floors;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;

public final class FloorsApiModelJsonAdapter extends JsonAdapter<FloorsApiModel> {
    /**
     * Key table for selectName, and fromJson's branches depend on its order: index 0 means
     * "dateTime" and index 1 means "value".
     */
    public final JsonReader.Options options;
    /**
     * The date is nullable, so fromJson stores whatever this adapter returns, null included.
     */
    public final JsonAdapter<LocalDate> nullableLocalDateAdapter;
    /**
     * Adapter for the primitive int type; fromJson rejects a null result from it.
     */
    public final JsonAdapter<Integer> intAdapter;

    public FloorsApiModelJsonAdapter(Moshi moshi) {
        super();
        if (moshi == null) {
            Intrinsics.checkParameterIsNotNull(moshi, "moshi");
            throw null;
        }
        JsonReader.Options readerOptions = JsonReader.Options.of("dateTime", "value");
        Intrinsics.checkExpressionValueIsNotNull(readerOptions, "JsonReader.Options.of(\"dateTime\", \"value\")");
        this.options = readerOptions;
        JsonAdapter<LocalDate> dateAdapter = moshi.adapter(LocalDate.class, EmptySet.INSTANCE, "date");
        Intrinsics.checkExpressionValueIsNotNull(dateAdapter, "moshi.adapter<LocalDate?…tions.emptySet(), \"date\")");
        this.nullableLocalDateAdapter = dateAdapter;
        JsonAdapter<Integer> valueAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "value");
        Intrinsics.checkExpressionValueIsNotNull(valueAdapter, "moshi.adapter<Int>(Int::…ions.emptySet(), \"value\")");
        this.intAdapter = valueAdapter;
    }

    @Override
    public FloorsApiModel fromJson(JsonReader reader) throws IOException {
        if (reader != null) {
            reader.beginObject();
            // Set to 1 once "dateTime" was read, so an explicit null is kept
            int dateSet = 0;
            LocalDate date = null;
            Integer value = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        // A null result throws here instead of falling back to the default, so an
                        // explicit null "value" and a missing one are handled differently.
                        if (index == 1 && (value = this.intAdapter.fromJson(reader)) == null) {
                            throw new JsonDataException(
                                    "Non-null value 'value_' was null at " + reader.getPath());
                        }
                    } else {
                        date = this.nullableLocalDateAdapter.fromJson(reader);
                        dateSet = 1;
                    }
                } else {
                    // An unknown key needs both its name and its value skipped, so the next
                    // hasNext and selectName start at the following key.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Default instance supplies the values of properties absent from the JSON
            FloorsApiModel floorsApiModel = new FloorsApiModel();
            if (dateSet == 0) {
                date = floorsApiModel.getDate();
            }
            // A missing "value" takes the default instance's int, so copy always receives a
            // primitive.
            return floorsApiModel.copy(date, value != null ? value.intValue() : floorsApiModel.getValue());
        }
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        throw null;
    }

    @Override
    public void toJson(JsonWriter writer, FloorsApiModel floorsApiModel) throws IOException {
        if (writer != null) {
            if (floorsApiModel != null) {
                writer.beginObject();
                writer.name("dateTime");
                this.nullableLocalDateAdapter.toJson(writer, floorsApiModel.getDate());
                writer.name("value");
                this.intAdapter.toJson(writer, Integer.valueOf(floorsApiModel.getValue()));
                writer.endObject();
                return;
            }
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        throw null;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FloorsApiModel)";
    }
}
