/*
 * Converts one daily distance entry between a JSON object with "dateTime" and "value" keys and
 * DistanceApiModel. Both keys are optional. After the object is read, a model made with the
 * no-argument constructor supplies the value for any key that did not appear, and copy returns the
 * merged model. dateTime may be an explicit null, while value, a double, must be a number when
 * present.
 */
package com.jaldevio.fitbit.sdk.api.responses.distance;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import org.joda.time.LocalDate;

/**
 * JSON Adapter to get {@link DistanceApiModel}
 */
public final class DistanceApiModelJsonAdapter extends JsonAdapter<DistanceApiModel> {

  public final JsonReader.Options options;

  /**
   * Serves the JSON key "dateTime", which maps to the model's date property; a null result is kept
   * rather than rejected.
   */
  public final JsonAdapter<LocalDate> nullableLocalDateAdapter;

  public final JsonAdapter<Double> doubleAdapter;

  public DistanceApiModelJsonAdapter(Moshi moshi) {
    JsonReader.Options of = JsonReader.Options.of("dateTime", "value");
    this.options = of;

    JsonAdapter adapter = moshi.adapter(LocalDate.class, EmptySet.INSTANCE, "date");
    this.nullableLocalDateAdapter = adapter;

    // Double.TYPE asks for the primitive double adapter, so a JSON integer such as 3 is read as
    // 3.0.
    adapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "value");
    this.doubleAdapter = adapter;
  }

  @Override
  public DistanceApiModel fromJson(JsonReader reader) throws IOException {
    Double doubleAdapter_value_ = null;

    reader.beginObject();

    // Both a missing "dateTime" and an explicit null leave the date local null, so this flag tells
    // them apart. For example, {"dateTime": null} keeps date null but takes the default value.
    boolean localDateAdapter_date__isSet_ = false;
    LocalDate localDateAdapter_date_ = null;

    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case 0 :
          localDateAdapter_date_ = this.nullableLocalDateAdapter.fromJson(reader);
          localDateAdapter_date__isSet_ = true;
          continue;
        case 1 :
          Double doubleAdapter_value = this.doubleAdapter.fromJson(reader);
          if (doubleAdapter_value == null) {
            throw new JsonDataException("Non-null value 'value_' was null at " + reader.getPath());
          }
          doubleAdapter_value_ = doubleAdapter_value.doubleValue();
          continue;
        case -1 :
          break;
      }
      // Unmatched keys are skipped name first, then value, because selectName leaves the name
      // unconsumed.
      reader.skipName();
      reader.skipValue();
    }

    reader.endObject();
    // Instance built from the model's default values, used for properties absent from the JSON
    DistanceApiModel result = new DistanceApiModel();

    if (!localDateAdapter_date__isSet_) {
      localDateAdapter_date_ = result.getDate();
    }

    // For example, {"value": 4.2} gives copy(default date, 4.2), and {} gives both defaults.
    double doubleAdapter_value_result;
    if (doubleAdapter_value_ == null) {
      doubleAdapter_value_result = result.getValue();
    } else {
      doubleAdapter_value_result = doubleAdapter_value_;
    }

    // The returned model comes from copy; result only supplies the defaults.
    return result.copy(localDateAdapter_date_, doubleAdapter_value_result);
  }

  @Override
  public void toJson(JsonWriter writer, DistanceApiModel value) throws IOException {
    // A null model throws instead of producing JSON null.
    if (value != null) {
      writer.beginObject();
      writer.name("dateTime");
      this.nullableLocalDateAdapter.toJson(writer, value.getDate());
      writer.name("value");
      this.doubleAdapter.toJson(writer, value.getValue());
      writer.endObject();
    } else {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(DistanceApiModel)";
  }
}
