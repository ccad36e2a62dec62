/*
 * Converts between a sleep response's JSON object, whose one recognised key is "sleep", and
 * GetSleepResponseApiModel. The constructor gets the name table and the list adapter from the
 * given Moshi once, and fromJson and toJson both reuse them. Each element of the list goes through
 * whatever adapter Moshi supplies for SleepAPIModel. Reading requires the key to be present and
 * non-null, and writing requires a non-null model.
 */
package com.jaldevio.fitbit.sdk.api.responses.sleep;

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
 * Moshi adapter for {@link GetSleepResponseApiModel}.
 */
public final class GetSleepResponseApiModelJsonAdapter extends JsonAdapter<GetSleepResponseApiModel> {

    /**
     * Name table for selectName: index 0 is "sleep", so the case numbers in fromJson must follow
     * this order.
     */
    public final JsonReader.Options options;

    /**
     * Reads and writes the whole array, handing each SleepAPIModel element to the adapter Moshi
     * resolves for that type.
     */
    public final JsonAdapter<List<SleepAPIModel>> listOfSleepAPIModelAdapter;

    public GetSleepResponseApiModelJsonAdapter(Moshi moshi) {

        if (moshi == null) {
            Intrinsics.checkParameterIsNotNull(moshi, "moshi");
            throw null;
        }

        JsonReader.Options of = JsonReader.Options.of("sleep");

        Intrinsics.checkExpressionValueIsNotNull(of, "JsonReader.Options.of(\"sleep\")");

        options = of;

        JsonAdapter<List<SleepAPIModel>> adapter = moshi.adapter(
                Types.newParameterizedType(List.class, SleepAPIModel.class),
                EmptySet.INSTANCE,
                "sleep");

        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter<List<Sleep…ions.emptySet(), \"sleep\")"
        );

        listOfSleepAPIModelAdapter = adapter;

    }

    @Override
    public GetSleepResponseApiModel fromJson(JsonReader reader) throws IOException {
        List<SleepAPIModel> sleepList = null;

        if (reader == null) {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            throw null;
        }

        reader.beginObject();

        // Keys may arrive in any order. An unrecognised name makes selectName return -1, and both
        // the name and its value are skipped, so extra fields in the response are ignored. If
        // "sleep" appears twice, the later list wins.
        while (reader.hasNext()) {

            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    sleepList = listOfSleepAPIModelAdapter.fromJson(reader);
                    // An explicit JSON null is rejected here with its own message, so it is never
                    // reported as a missing key.
                    if (sleepList == null) {
                        throw new JsonDataException(
                                "Non-null value 'sleep' was null at " + reader.getPath());
                    }
                    break;
                default:
                    break;
            }
        }

        reader.endObject();

        // Reached only when the key never appeared; for example, an empty object {} fails here
        // after endObject.
        if (sleepList == null) {
            throw new JsonDataException(
                    "Required property 'sleep' missing at " + reader.getPath());
        }

        return new GetSleepResponseApiModel(
                sleepList
        );
    }

    @Override
    public void toJson(JsonWriter writer, GetSleepResponseApiModel value) throws IOException {
        if (writer == null) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            throw null;
        }
        // Serialising a null model needs the nullSafe() wrapper, which writes JSON null instead of
        // reaching this method.
        if (value == null) {
            throw new NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values.");
        }

        // Always emits exactly one key, so output read back through fromJson gives the same list.
        writer.beginObject();
        writer.name("sleep");
        listOfSleepAPIModelAdapter.toJson(writer, value.getSleep());
        writer.endObject();

    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(GetSleepResponseApiModel)";
    }
}
