/*
 * Reads and writes the calories series response: a JSON object whose "activities-calories" key
 * holds an array of daily entries. The array is delegated to a List adapter that Moshi builds for
 * CaloriesApiModel, so each element passes through that element type's adapter. fromJson requires
 * the key to be present and non-null, and toJson writes only that one key.
 */
package com.jaldevio.fitbit.sdk.api.responses.calories;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

/**
 * JSON Adapter to get {@link GetCaloriesResponseApiModel}
 */
final public class GetCaloriesResponseApiModelJsonAdapter extends JsonAdapter<GetCaloriesResponseApiModel> {

  public final JsonReader.Options options;

  public final JsonAdapter<List<CaloriesApiModel>> listOfCaloriesApiModelAdapter;

  public GetCaloriesResponseApiModelJsonAdapter(Moshi moshi) {
    JsonReader.Options of = JsonReader.Options.of("activities-calories");
    this.options = of;

    // newParameterizedType builds the List<CaloriesApiModel> type so Moshi returns a list adapter.
    // "calories" is the model property name, which the error messages below use in place of the
    // JSON key.
    JsonAdapter adapter = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List.class, CaloriesApiModel.class), EmptySet.INSTANCE, "calories");
    this.listOfCaloriesApiModelAdapter = adapter;
  }

  @Override
  public GetCaloriesResponseApiModel fromJson(JsonReader reader) throws IOException {
    List<CaloriesApiModel> listOfCaloriesApiModelAdapter_calories_ = null;

    reader.beginObject();

    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case 0 :
          listOfCaloriesApiModelAdapter_calories_ = this.listOfCaloriesApiModelAdapter.fromJson(reader);
          if (listOfCaloriesApiModelAdapter_calories_ == null) {
            throw new JsonDataException("Non-null value 'calories' was null at " + reader.getPath());
          }
          continue;
        case -1 :
          break;
      }
      // Any other top-level key is skipped together with its value, however deeply nested.
      reader.skipName();
      reader.skipValue();
    }

    reader.endObject();
    // An empty array passes this check and yields an empty list; only an absent key fails here.
    if (listOfCaloriesApiModelAdapter_calories_ == null) {
      throw new JsonDataException("Required property 'calories' missing at " + reader.getPath());
    }

    return new GetCaloriesResponseApiModel(
        listOfCaloriesApiModelAdapter_calories_
    );
  }

  @Override
  public void toJson(JsonWriter writer, GetCaloriesResponseApiModel value) throws IOException {
    if (value != null) {
      writer.beginObject();
      writer.name("activities-calories");
      // The list is written back under the same key it is read from, so output from toJson parses
      // again with fromJson.
      this.listOfCaloriesApiModelAdapter.toJson(writer, value.getCalories());
      writer.endObject();
    } else {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(GetCaloriesResponseApiModel)";
  }
}
