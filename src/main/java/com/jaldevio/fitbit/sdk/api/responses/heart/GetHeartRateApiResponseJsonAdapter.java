/*
 * Reads and writes GetHeartRateApiResponse as a JSON object whose "activities-heart" key holds an
 * array of daily heart-rate entries. The entries go through a List<HeartRateApiModel> adapter
 * obtained from Moshi, and unknown keys are skipped. A missing key falls back to the days list of
 * a default GetHeartRateApiResponse, while a null result throws JsonDataException. Writing always
 * emits the key.
 */
package com.jaldevio.fitbit.sdk.api.responses.heart;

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

public final class GetHeartRateApiResponseJsonAdapter extends JsonAdapter<GetHeartRateApiResponse> {
    public final JsonReader.Options options;
    /**
     * One list adapter serves both reading and writing, and its elements go through Moshi's
     * adapter for HeartRateApiModel.
     */
    public final JsonAdapter<List<HeartRateApiModel>> listOfHeartRateApiModelAdapter;

    /**
     * Looks up the list adapter once so every read and write reuses it; a null Moshi fails
     * Kotlin's parameter check, which names "moshi".
     */
    public GetHeartRateApiResponseJsonAdapter(Moshi moshi) {
        super();
        if (moshi == null) {
            Intrinsics.checkParameterIsNotNull(moshi, "moshi");
            throw null;
        }
        JsonReader.Options readerOptions = JsonReader.Options.of("activities-heart");
        Intrinsics.checkExpressionValueIsNotNull(readerOptions, "JsonReader.Options.of(\"activities-heart\")");
        this.options = readerOptions;
        JsonAdapter<List<HeartRateApiModel>> daysAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, new Type[]{HeartRateApiModel.class}), EmptySet.INSTANCE, "days");
        Intrinsics.checkExpressionValueIsNotNull(daysAdapter, "moshi.adapter<List<Heart…tions.emptySet(), \"days\")");
        this.listOfHeartRateApiModelAdapter = daysAdapter;
    }

    @Override
    public GetHeartRateApiResponse fromJson(JsonReader reader) throws IOException {
        if (reader != null) {
            reader.beginObject();
            List<HeartRateApiModel> list = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    // A null result from the list adapter throws here, so a null never reaches the
                    // default fallback below.
                    if (index == 0 && (list = this.listOfHeartRateApiModelAdapter.fromJson(reader)) == null) {
                        throw new JsonDataException(
                                "Non-null value 'days' was null at " + reader.getPath());
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Default instance supplies the list when "activities-heart" is absent
            GetHeartRateApiResponse getHeartRateApiResponse = new GetHeartRateApiResponse();
            // Example: {} keeps list null, so copy receives the default instance's days, while
            // {"activities-heart":[]} keeps the empty list as read.
            if (list == null) {
                list = getHeartRateApiResponse.getDays();
            }
            return getHeartRateApiResponse.copy(list);
        }
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        throw null;
    }

    @Override
    public void toJson(JsonWriter writer, GetHeartRateApiResponse getHeartRateApiResponse) throws IOException {
        if (writer != null) {
            if (getHeartRateApiResponse != null) {
                writer.beginObject();
                writer.name("activities-heart");
                this.listOfHeartRateApiModelAdapter.toJson(writer, getHeartRateApiResponse.getDays());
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
        return "GeneratedJsonAdapter(GetHeartRateApiResponse)";
    }
}
