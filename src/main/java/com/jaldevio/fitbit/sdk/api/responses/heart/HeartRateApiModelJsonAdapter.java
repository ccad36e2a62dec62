/*
 * Reads and writes HeartRateApiModel as a JSON object with "dateTime" and "value" keys. The date
 * goes through a LocalDate adapter and the value through a HeartRateValuesApiModel adapter, both
 * looked up once from Moshi. Unlike the floors entry, both fields are required: a null for either
 * key or a missing key throws JsonDataException, and no default instance is used. Unknown keys are
 * skipped, and writing emits both keys in a fixed order.
 */
package com.jaldevio.fitbit.sdk.api.responses.heart;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;

public final class HeartRateApiModelJsonAdapter extends JsonAdapter<HeartRateApiModel> {
    public final JsonReader.Options options;
    /**
     * Treated as non-nullable, so fromJson turns a null date from it into an error.
     */
    public final JsonAdapter<LocalDate> localDateAdapter;
    /**
     * Delegate for the nested "value" object, so its zone lists and resting rate are parsed by the
     * adapter Moshi resolves for that type.
     */
    public final JsonAdapter<HeartRateValuesApiModel> heartRateValuesApiModelAdapter;

    /**
     * A null Moshi fails Kotlin's parameter check, which names "moshi".
     */
    public HeartRateApiModelJsonAdapter(Moshi moshi) {
        super();
        if (moshi == null) {
            Intrinsics.checkParameterIsNotNull(moshi, "moshi");
            throw null;
        }
        JsonReader.Options readerOptions = JsonReader.Options.of("dateTime", "value");
        Intrinsics.checkExpressionValueIsNotNull(readerOptions, "JsonReader.Options.of(\"dateTime\", \"value\")");
        this.options = readerOptions;
        JsonAdapter<LocalDate> dateAdapter = moshi.adapter(LocalDate.class, EmptySet.INSTANCE, "date");
        Intrinsics.checkExpressionValueIsNotNull(dateAdapter, "moshi.adapter<LocalDate>…tions.emptySet(), \"date\")");
        this.localDateAdapter = dateAdapter;
        JsonAdapter<HeartRateValuesApiModel> valueAdapter = moshi.adapter(HeartRateValuesApiModel.class, EmptySet.INSTANCE, "value");
        Intrinsics.checkExpressionValueIsNotNull(valueAdapter, "moshi.adapter<HeartRateV…ions.emptySet(), \"value\")");
        this.heartRateValuesApiModelAdapter = valueAdapter;
    }

    @Override
    public HeartRateApiModel fromJson(JsonReader reader) throws IOException {
        if (reader != null) {
            reader.beginObject();
            LocalDate date = null;
            HeartRateValuesApiModel heartRateValuesApiModel = null;
            while (reader.hasNext()) {
                // Index 0 is "dateTime", 1 is "value" and -1 is any other key.
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1 && (heartRateValuesApiModel =
                                this.heartRateValuesApiModelAdapter.fromJson(reader)) == null) {
                            // The messages name the value property 'value_', not the JSON key
                            // "value".
                            throw new JsonDataException("Non-null value 'value_' was null at " + reader.getPath());
                        }
                    } else if ((date = this.localDateAdapter.fromJson(reader)) == null) {
                        throw new JsonDataException("Non-null value 'date' was null at " + reader.getPath());
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // The date is checked first, so {"value":{}} fails with "Required property 'date'
            // missing", and an object with only "dateTime" fails naming 'value_'.
            if (date == null) {
                throw new JsonDataException("Required property 'date' missing at " + reader.getPath());
            } else if (heartRateValuesApiModel != null) {
                return new HeartRateApiModel(date, heartRateValuesApiModel);
            } else {
                throw new JsonDataException(
                        "Required property 'value_' missing at " + reader.getPath());
            }
        } else {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            throw null;
        }
    }

    @Override
    public void toJson(JsonWriter writer, HeartRateApiModel heartRateApiModel) throws IOException {
        if (writer != null) {
            if (heartRateApiModel != null) {
                writer.beginObject();
                writer.name("dateTime");
                this.localDateAdapter.toJson(writer, heartRateApiModel.getDate());
                writer.name("value");
                this.heartRateValuesApiModelAdapter.toJson(writer, heartRateApiModel.getValue());
                writer.endObject();
                return;
            }
            throw new NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            throw null;
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(HeartRateApiModel)";
    }
}
