/*
 * Converts between a steps response's JSON object and GetStepsResponseAPIModel, reading and
 * writing a single key, "activities-steps". The constructor builds the name table and a
 * List<StepsApiModel> adapter from the given Moshi, and both fromJson and toJson reuse them. Each
 * list element is handled by the adapter Moshi resolves for StepsApiModel. Error messages call the
 * property 'steps', which is the model's name for it and not the JSON key.
 */
package com.jaldevio.fitbit.sdk.api.responses.steps;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import com.squareup.moshi.Types;

import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moshi adapter for {@link GetStepsResponseAPIModel}.
 */
public final class GetStepsResponseAPIModelJsonAdapter extends JsonAdapter<GetStepsResponseAPIModel> {


    /**
     * Index 0 is "activities-steps", matching case 0 in fromJson.
     */
    public final JsonReader.Options options;
    /**
     * Reads and writes the whole array; the elements go to the StepsApiModel adapter that Moshi
     * resolves.
     */
    public final JsonAdapter<List<StepsApiModel>> listOfStepsApiModelAdapter;

    public GetStepsResponseAPIModelJsonAdapter(Moshi moshi) {

        if (moshi == null) {
            Intrinsics.checkParameterIsNotNull(moshi, "moshi");
            throw null;
        }

        JsonReader.Options of = JsonReader.Options.of("activities-steps");

        Intrinsics.checkExpressionValueIsNotNull(of, "JsonReader.Options.of(\"activities-steps\")");

        options = of;

        JsonAdapter<List<StepsApiModel>> adapter = moshi.adapter(
                Types.newParameterizedType(List.class, StepsApiModel.class),
                EmptySet.INSTANCE,
                "steps");

        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter<List<Steps…ions.emptySet(), \"steps\")"
        );

        listOfStepsApiModelAdapter = adapter;
    }


    @Override
    public GetStepsResponseAPIModel fromJson(JsonReader reader) throws IOException {
        List<StepsApiModel> steps = null;

        if (reader == null) {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            throw null;
        }

        reader.beginObject();

        // Any other key gets -1 from selectName and is skipped along with its value, so a response
        // carrying extra fields still parses. A repeated key keeps only its last list.
        while (reader.hasNext()) {

            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    steps = listOfStepsApiModelAdapter.fromJson(reader);
                    // An explicit null under "activities-steps" fails here and is not treated as
                    // absent.
                    if (steps == null) {
                        throw new JsonDataException(
                                "Non-null value 'steps' was null at " + reader.getPath());
                    }
                    break;
                default:
                    break;
            }
        }

        reader.endObject();

        // Reached only when the key never appeared, e.g. for {}.
        if (steps == null) {
            throw new JsonDataException(
                    "Required property 'steps' missing at " + reader.getPath());
        }

        return new GetStepsResponseAPIModel(
                steps
        );
    }

    @Override
    public void toJson(JsonWriter writer, GetStepsResponseAPIModel value) throws IOException {

        if (writer == null) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            throw null;
        }
        // A null model must be handled by wrapping the adapter with nullSafe().
        if (value == null) {
            throw new NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        // The key written matches the one in the name table, so fromJson can read this output
        // back.
        writer.name("activities-steps");
        listOfStepsApiModelAdapter.toJson(writer, value.getSteps());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(GetStepsResponseAPIModel)";
    }
}
