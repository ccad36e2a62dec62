/*
 * Converts one daily steps entry between JSON with keys "dateTime" and "value" and StepsApiModel.
 * fromJson tracks which keys were actually seen. It builds a default StepsApiModel and copies it,
 * replacing only the fields that came from the JSON, so absent keys keep the model's defaults. The
 * date is allowed to be null, while a present "value" must be a non-null int. toJson always writes
 * both keys.
 */
package com.jaldevio.fitbit.sdk.api.responses.steps;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;

/**
 * Moshi adapter for {@link StepsApiModel}.
 */
public final class StepsApiModelJsonAdapter extends JsonAdapter<StepsApiModel> {


    /**
     * Index 0 is "dateTime" and index 1 is "value"; the case numbers in fromJson depend on this
     * order.
     */
    public final JsonReader.Options options;

    /**
     * Resolved for the primitive int type (Integer.TYPE), so it backs the required "value" field.
     */
    public final JsonAdapter<Integer> intAdapter;

    /**
     * May yield null, which fromJson accepts for the date.
     */
    public final JsonAdapter<LocalDate> nullableLocalDateAdapter;



    public StepsApiModelJsonAdapter(Moshi moshi) {

        if (moshi == null) {
            Intrinsics.checkParameterIsNotNull(moshi, "moshi");
            throw null;
        }

        JsonReader.Options of = JsonReader.Options.of("dateTime", "value");
        Intrinsics.checkExpressionValueIsNotNull(of, "JsonReader.Options.of(\"dateTime\", \"value\")");

        this.options = of;

        JsonAdapter<LocalDate> adapter = moshi.adapter(LocalDate.class,
                EmptySet.INSTANCE,
                "date");

        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter<LocalDate?…tions.emptySet(), \"date\")"
        );

        this.nullableLocalDateAdapter = adapter;

        JsonAdapter<Integer> adapter2 = moshi.adapter(Integer.TYPE,
                EmptySet.INSTANCE,
                "value");

        Intrinsics.checkExpressionValueIsNotNull(adapter2, "moshi.adapter<Int>(Int::\u2026ions.emptySet(), \"value\")"
        );

        this.intAdapter = adapter2;
    }

    @Override
    public StepsApiModel fromJson(JsonReader reader) throws IOException {
        if (reader == null) {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            throw null;
        }

        reader.beginObject();
        // The flags separate "key absent" from "key present but null". With {"dateTime":null},
        // date stays null and date_set becomes 1, so the result's date is null rather than the
        // default.
        int date_set = 0;
        int value_set = 0;
        // This starting value is only used when value_set becomes 1, because the copy otherwise
        // takes the default model's value.
        Integer value_ = 0;
        LocalDate date = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys are skipped with their values; a repeated key keeps its last value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    date = this.nullableLocalDateAdapter.fromJson(reader);
                    date_set = 1;
                    break;
                case 1:
                    value_ = this.intAdapter.fromJson(reader);
                    // Rejects a null from the int adapter, so value_set is set only for a real
                    // number.
                    if (value_ == null) {
                        throw new JsonDataException(Intrinsics.stringPlus(
                                "Non-null value 'value_' was null at ",
                                reader.getPath()));
                    }

                    value_set = 1;
                    break;
                default:
                    break;
            }
        }

        reader.endObject();
        // Fields missing from the JSON keep the model's default values
        StepsApiModel result = new StepsApiModel();

        // For example, {"value":5} leaves date_set at 0 and value_set at 1, giving the default
        // model's date with value 5. An empty object {} returns a copy equal to the default model.
        return result.copy(date_set == 0 ? result.getDate() : date,
                value_set == 0 ? result.getValue() : value_);

    }

    @Override
    public void toJson(JsonWriter writer, StepsApiModel value) throws IOException {

        if (writer == null) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            throw null;
        }

        if (value == null) {
            throw new NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values.");
        }

        // Both keys are written even when the date is null, so the null goes through the nullable
        // date adapter.
        writer.beginObject();
        writer.name("dateTime");
        this.nullableLocalDateAdapter.toJson(writer, value.getDate());
        writer.name("value");
        this.intAdapter.toJson(writer, value.getValue());
        writer.endObject();

    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(StepsApiModel)";
    }

}
