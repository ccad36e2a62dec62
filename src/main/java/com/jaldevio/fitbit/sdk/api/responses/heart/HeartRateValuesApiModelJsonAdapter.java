/*
 * Reads and writes HeartRateValuesApiModel as a JSON object with "customHeartRateZones",
 * "heartRateZones" and "restingHeartRate" keys. Both zone arrays go through one
 * List<HeartRateZoneAPIModel> adapter, and the resting rate goes through an int adapter; the
 * constructor gets both from Moshi. Each key is optional: an absent key takes its value from a
 * default HeartRateValuesApiModel, but a null result throws JsonDataException. Unknown keys are
 * skipped, and writing always emits all three keys.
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

public final class HeartRateValuesApiModelJsonAdapter extends JsonAdapter<HeartRateValuesApiModel> {
    public final JsonReader.Options options;
    /**
     * Shared by both zone lists, since they have the same element type.
     */
    public final JsonAdapter<List<HeartRateZoneAPIModel>> listOfHeartRateZoneAPIModelAdapter;
    /**
     * Adapter for the primitive int; fromJson rejects a null result from it.
     */
    public final JsonAdapter<Integer> intAdapter;

    /**
     * A null Moshi fails Kotlin's parameter check, which names "moshi".
     */
    public HeartRateValuesApiModelJsonAdapter(Moshi moshi) {
        super();
        if (moshi == null) {
            Intrinsics.checkParameterIsNotNull(moshi, "moshi");
            throw null;
        }
        // The order of the names fixes fromJson's indexes: 0 is custom zones, 1 is heart-rate
        // zones and 2 is resting heart rate. Reordering them without the branches would swap
        // fields.
        JsonReader.Options readerOptions = JsonReader.Options.of("customHeartRateZones", "heartRateZones", "restingHeartRate");
        Intrinsics.checkExpressionValueIsNotNull(readerOptions, "JsonReader.Options.of(\"c…nes\", \"restingHeartRate\")");
        this.options = readerOptions;
        JsonAdapter<List<HeartRateZoneAPIModel>> zonesAdapter =
                moshi.adapter(Types.newParameterizedType(List.class, new Type[]{HeartRateZoneAPIModel.class}),
                        EmptySet.INSTANCE, "customHeartRateZones");
        Intrinsics.checkExpressionValueIsNotNull(zonesAdapter, "moshi.adapter<List<Heart…, \"customHeartRateZones\")");
        this.listOfHeartRateZoneAPIModelAdapter = zonesAdapter;
        JsonAdapter<Integer> restingHeartRateAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "restingHeartRate");
        Intrinsics.checkExpressionValueIsNotNull(restingHeartRateAdapter, "moshi.adapter<Int>(Int::…et(), \"restingHeartRate\")");
        this.intAdapter = restingHeartRateAdapter;
    }

    @Override
    public HeartRateValuesApiModel fromJson(JsonReader reader) throws IOException {
        if (reader != null) {
            reader.beginObject();
            // list holds custom zones and list2 holds standard zones; null in either means its key
            // was not read.
            List<HeartRateZoneAPIModel> list = null;
            List<HeartRateZoneAPIModel> list2 = null;
            Integer restingHeartRate = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Each branch rejects a null adapter result at once, putting the
                            // property name and reader path in the message.
                            if (index == 2 && (restingHeartRate = this.intAdapter.fromJson(reader)) == null) {
                                throw new JsonDataException(
                                        "Non-null value 'restingHeartRate' was null at " + reader.getPath());
                            }
                        } else if ((list2 =
                                this.listOfHeartRateZoneAPIModelAdapter.fromJson(reader)) == null) {
                            throw new JsonDataException(
                                    "Non-null value 'heartRateZones' was null at " + reader.getPath());
                        }
                    } else if ((list = this.listOfHeartRateZoneAPIModelAdapter.fromJson(reader)) == null) {
                        throw new JsonDataException(
                                "Non-null value 'customHeartRateZones' was null at " + reader.getPath());
                    }
                } else {
                    // Both the name and the value of an unknown key are skipped, so the loop
                    // resumes at the next key.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Default instance supplies the values of properties absent from the JSON
            HeartRateValuesApiModel heartRateValuesApiModel = new HeartRateValuesApiModel();
            // Example: {"heartRateZones":[],"restingHeartRate":60} leaves list null and
            // restingHeartRate 60, so the result is copy(default custom zones, [], 60).
            if (list == null) {
                list = heartRateValuesApiModel.getCustomHeartRateZones();
            }
            if (list2 == null) {
                list2 = heartRateValuesApiModel.getHeartRateZones();
            }
            // A missing resting rate takes the default's int, so copy always receives a primitive.
            return heartRateValuesApiModel.copy(list, list2,
                    restingHeartRate != null ? restingHeartRate.intValue() : heartRateValuesApiModel.getRestingHeartRate());
        }
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        throw null;
    }

    @Override
    public void toJson(JsonWriter writer, HeartRateValuesApiModel heartRateValuesApiModel) throws IOException {
        if (writer != null) {
            if (heartRateValuesApiModel != null) {
                writer.beginObject();
                writer.name("customHeartRateZones");
                this.listOfHeartRateZoneAPIModelAdapter.toJson(writer, heartRateValuesApiModel.getCustomHeartRateZones());
                writer.name("heartRateZones");
                this.listOfHeartRateZoneAPIModelAdapter.toJson(writer, heartRateValuesApiModel.getHeartRateZones());
                writer.name("restingHeartRate");
                this.intAdapter.toJson(writer, Integer.valueOf(heartRateValuesApiModel.getRestingHeartRate()));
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
        return "GeneratedJsonAdapter(HeartRateValuesApiModel)";
    }
}
