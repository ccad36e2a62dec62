/*
 * Reads and writes the distance series response: a JSON object whose "activities-distance" key
 * holds an array of daily distance entries. Moshi supplies a List adapter for DistanceApiModel,
 * and each array element passes through that element type's adapter. fromJson requires the key to
 * be present and non-null, skips every other key, and toJson writes only that one key.
 */
package com.jaldevio.fitbit.sdk.api.responses.distance;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

/**
 * JSON Adapter to get {@link GetDistanceResponseApiModel}
 */
final public class GetDistanceResponseApiModelJsonAdapter extends JsonAdapter<GetDistanceResponseApiModel> {

  public final JsonReader.Options options;

  public final JsonAdapter<List<DistanceApiModel>> listOfDistanceApiModelAdapter;

  public GetDistanceResponseApiModelJsonAdapter(Moshi moshi) {
    JsonReader.Options of = JsonReader.Options.of("activities-distance");
    this.options = of;

    // newParameterizedType builds the List<DistanceApiModel> type for the list adapter. "distance"
    // is the model property name, which the error messages below use in place of the JSON key.
    JsonAdapter adapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List.class, DistanceApiModel.class), EmptySet.INSTANCE, "distance");
    this.listOfDistanceApiModelAdapter = adapter;
  }

  @Override
  public GetDistanceResponseApiModel fromJson(JsonReader reader) throws IOException {
    List<DistanceApiModel> listOfDistanceApiModelAdapter_distance_ = null;

    reader.beginObject();

    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case 0 :
          listOfDistanceApiModelAdapter_distance_ = this.listOfDistanceApiModelAdapter.fromJson(reader);
          if (listOfDistanceApiModelAdapter_distance_ == null) {
            throw new JsonDataException("Non-null value 'distance' was null at " + reader.getPath());
          }
          continue;
        case -1 :
          break;
      }
      // Any other top-level key is discarded together with its value, however deeply nested.
      reader.skipName();
      reader.skipValue();
    }

    reader.endObject();
    // An empty array passes this check and yields an empty list; only a missing key fails here.
    if (listOfDistanceApiModelAdapter_distance_ == null) {
      throw new JsonDataException("Required property 'distance' missing at " + reader.getPath());
    }

    return new GetDistanceResponseApiModel(
        listOfDistanceApiModelAdapter_distance_
    );
  }

  @Override
  public void toJson(JsonWriter writer, GetDistanceResponseApiModel value) throws IOException {
    if (value != null) {
      writer.beginObject();
      writer.name("activities-distance");
      // The list is written under the same key it is read from, so toJson output parses again with
      // fromJson.
      this.listOfDistanceApiModelAdapter.toJson(writer, value.getDistance());
      writer.endObject();
    } else {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(GetDistanceResponseApiModel)";
  }
}
