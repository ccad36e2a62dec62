/*
 * Reads and writes GetFloorsResponseApiModel as a JSON object whose one known key,
 * "activities-floors", holds an array of floor entries. The constructor asks Moshi for a
 * List<FloorsApiModel> adapter, so each array element is converted by the adapter Moshi resolves
 * for FloorsApiModel. The list is required: a missing key or a null result ends in
 * JsonDataException, and any other key is skipped.
 */
package com.jaldevio.fitbit.sdk.api.responses.floors;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class GetFloorsResponseApiModelJsonAdapter extends JsonAdapter<GetFloorsResponseApiModel> {
    public final JsonReader.Options options;
    public final JsonAdapter<List<FloorsApiModel>> listOfFloorsApiModelAdapter;

    public GetFloorsResponseApiModelJsonAdapter(Moshi moshi) {
        super();
        if (moshi == null) {
            Intrinsics.checkParameterIsNotNull(moshi, "moshi");
            throw null;
        }
        JsonReader.Options readerOptions = JsonReader.Options.of("activities-floors");
        Intrinsics.checkExpressionValueIsNotNull(readerOptions, "JsonReader.Options.of(\"activities-floors\")");
        this.options = readerOptions;
        // newParameterizedType builds the List<FloorsApiModel> type at run time, because a plain
        // List class literal cannot carry its element type.
        JsonAdapter<List<FloorsApiModel>> floorsAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, new Type[]{FloorsApiModel.class}), EmptySet.INSTANCE, "floors");
        Intrinsics.checkExpressionValueIsNotNull(floorsAdapter, "moshi.adapter<List<Floor…ons.emptySet(), \"floors\")");
        this.listOfFloorsApiModelAdapter = floorsAdapter;
    }

    @Override
    public GetFloorsResponseApiModel fromJson(JsonReader reader) throws IOException {
        if (reader != null) {
            reader.beginObject();
            List<FloorsApiModel> list = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    // Index 0 is the only match in the key table, and a null list from the adapter
                    // is rejected at once with the reader path.
                    if (index == 0 && (list = this.listOfFloorsApiModelAdapter.fromJson(reader)) == null) {
                        throw new JsonDataException(
                                "Non-null value 'floors' was null at " + reader.getPath());
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Example: {} or {"other":1} leaves list null, so the call fails with "Required
            // property 'floors' missing" plus the path.
            if (list != null) {
                return new GetFloorsResponseApiModel(list);
            }
            throw new JsonDataException(
                    "Required property 'floors' missing at " + reader.getPath());
        }
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        throw null;
    }

    @Override
    public void toJson(JsonWriter writer, GetFloorsResponseApiModel getFloorsResponseApiModel) throws IOException {
        if (writer != null) {
            if (getFloorsResponseApiModel != null) {
                writer.beginObject();
                writer.name("activities-floors");
                this.listOfFloorsApiModelAdapter.toJson(writer, getFloorsResponseApiModel.getFloors());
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
        return "GeneratedJsonAdapter(GetFloorsResponseApiModel)";
    }
}
