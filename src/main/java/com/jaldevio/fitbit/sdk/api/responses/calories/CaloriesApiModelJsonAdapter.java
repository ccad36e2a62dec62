/*
 * Converts one daily calories entry between a JSON object with "dateTime" and "value" keys and
 * CaloriesApiModel. Unlike a required-field adapter, fromJson accepts either key being missing.
 * After reading, it builds a model with the no-argument constructor, takes that model's values for
 * absent keys, and returns copy with the merged values. dateTime may also be an explicit null,
 * while value must be a number whenever it is present.
 */
package com.jaldevio.fitbit.sdk.api.responses.calories;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import org.joda.time.LocalDate;

/**
 * JSON Adapter to get {@link CaloriesApiModel}
 */
public final class CaloriesApiModelJsonAdapter extends JsonAdapter<CaloriesApiModel> {

  public final JsonReader.Options options;

  /**
   * Serves the JSON key "dateTime", which maps to the model's date property; a null result from it
   * is kept rather than rejected.
   */
  public final JsonAdapter<LocalDate> nullableLocalDateAdapter;

  public final JsonAdapter<Integer> intAdapter;

  public CaloriesApiModelJsonAdapter(Moshi moshi) {
    JsonReader.Options of = JsonReader.Options.of("dateTime", "value");
    this.options = of;

    JsonAdapter adapter = moshi.adapter(LocalDate.class, EmptySet.INSTANCE, "date");
    this.nullableLocalDateAdapter = adapter;

    adapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "value");
    this.intAdapter = adapter;
  }

  @Override
  public CaloriesApiModel fromJson(JsonReader reader) throws IOException {
    // Stays null when "value" never appears, which later selects the default from the model.
    Integer intAdapter_value_ = null;

    reader.beginObject();

    // Both an explicit "dateTime": null and a missing key leave the local null, so this flag tells
    // them apart. For example, {"dateTime": null, "value": 5} keeps date null, while {"value": 5}
    // takes the default date.
    boolean localDateAdapter_date__isSet_ = false;
    LocalDate localDateAdapter_date_ = null;

    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case 0 :
          localDateAdapter_date_ = this.nullableLocalDateAdapter.fromJson(reader);
          localDateAdapter_date__isSet_ = true;
          continue;
        case 1 :
          Integer intAdapter_value = this.intAdapter.fromJson(reader);
          if (intAdapter_value == null) {
            throw new JsonDataException("Non-null value 'value_' was null at " + reader.getPath());
          }
          intAdapter_value_ = intAdapter_value.intValue();
          continue;
        case -1 :
          break;
      }
      // Unknown keys are discarded with their whole value, including nested objects or arrays.
      reader.skipName();
      reader.skipValue();
    }

    reader.endObject();
    // Instance built from the model's default values, used for properties absent from the JSON
    CaloriesApiModel result = new CaloriesApiModel();

    if (!localDateAdapter_date__isSet_) {
      localDateAdapter_date_ = result.getDate();
    }

    // For example, {} reaches here with nothing set and yields copy(default date, default value),
    // while {"value": 300} yields copy(default date, 300).
    int intAdapter_value_result;
    if (intAdapter_value_ == null) {
      intAdapter_value_result = result.getValue();
    } else {
      intAdapter_value_result = intAdapter_value_;
    }

    // The returned model comes from copy; result only supplies the defaults.
    return result.copy(localDateAdapter_date_, intAdapter_value_result);
  }

  @Override
  public void toJson(JsonWriter writer, CaloriesApiModel value) throws IOException {
    // A null model throws instead of producing JSON null.
    if (value != null) {
      writer.beginObject();
      writer.name("dateTime");
      this.nullableLocalDateAdapter.toJson(writer, value.getDate());
      writer.name("value");
      this.intAdapter.toJson(writer, value.getValue());
      writer.endObject();
    } else {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(CaloriesApiModel)";
  }
}
