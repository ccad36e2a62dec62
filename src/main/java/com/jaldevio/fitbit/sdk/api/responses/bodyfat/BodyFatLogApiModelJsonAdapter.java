/*
 * Converts one body-fat log entry between a JSON object and BodyFatLogApiModel using Moshi. The
 * constructor builds a key table and one delegate adapter per value type. fromJson walks the
 * object key by key and hands each known value to its delegate. Only after the whole object has
 * been read does it check that all five properties arrived, and then it calls the model's
 * constructor. toJson writes the same five keys in a fixed order through the same delegates, with
 * stringAdapter serving both logId and source.
 */
package com.jaldevio.fitbit.sdk.api.responses.bodyfat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

/**
 * JSON Adapter to get {@link BodyFatLogApiModel}.
 */
public final class BodyFatLogApiModelJsonAdapter extends JsonAdapter<BodyFatLogApiModel> {

  /**
   * Key table for selectName: the position of each name is the case number in fromJson's switch,
   * so reordering these names means reordering the cases too.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<LocalDate> localDateAdapter;

  public final JsonAdapter<Integer> intAdapter;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<LocalTime> localTimeAdapter;

  public BodyFatLogApiModelJsonAdapter(Moshi moshi) {
    JsonReader.Options of = JsonReader.Options.of("date", "fat", "logId", "time", "source");
    this.options = of;

    JsonAdapter adapter = moshi.adapter(LocalDate.class, EmptySet.INSTANCE, "date");
    this.localDateAdapter = adapter;

    // Integer.TYPE asks for the primitive int adapter, so fat is read as a whole number; the boxed
    // local in fromJson exists so that "not seen yet" can be null.
    adapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "fat");
    this.intAdapter = adapter;

    // This one String adapter also reads and writes source.
    adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "logId");
    this.stringAdapter = adapter;

    adapter = moshi.adapter(LocalTime.class, EmptySet.INSTANCE, "time");
    this.localTimeAdapter = adapter;
  }

  @Override
  public BodyFatLogApiModel fromJson(JsonReader reader) throws IOException {
    // Every property local starts null, meaning "not seen". Each case below rejects an explicit
    // JSON null, so a null left after the loop can only mean the key was absent.
    Integer intAdapter_fat_ = null;

    reader.beginObject();

    String stringAdapter_logId_ = null;
    LocalTime localTimeAdapter_time_ = null;
    String stringAdapter_source_ = null;
    LocalDate localDateAdapter_date_ = null;

    // A repeated key is read again and overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case 0 :
          localDateAdapter_date_ = this.localDateAdapter.fromJson(reader);
          if (localDateAdapter_date_ == null) {
            throw new JsonDataException("Non-null value 'date' was null at " + reader.getPath());
          }
          continue;
        case 1 :
          Integer intAdapter_fat = this.intAdapter.fromJson(reader);
          if (intAdapter_fat == null) {
            throw new JsonDataException("Non-null value 'fat' was null at " + reader.getPath());
          }
          intAdapter_fat_ = intAdapter_fat.intValue();
          continue;
        case 2 :
          stringAdapter_logId_ = this.stringAdapter.fromJson(reader);
          if (stringAdapter_logId_ == null) {
            throw new JsonDataException("Non-null value 'logId' was null at " + reader.getPath());
          }
          continue;
        case 3 :
          localTimeAdapter_time_ = this.localTimeAdapter.fromJson(reader);
          if (localTimeAdapter_time_ == null) {
            throw new JsonDataException("Non-null value 'time' was null at " + reader.getPath());
          }
          continue;
        case 4 :
          stringAdapter_source_ = this.stringAdapter.fromJson(reader);
          if (stringAdapter_source_ == null) {
            throw new JsonDataException("Non-null value 'source' was null at " + reader.getPath());
          }
          continue;
        // selectName returns -1 for a name outside the table without consuming it. The break
        // leaves the switch and reaches the skip calls below, while matched cases use continue to
        // bypass them.
        case -1 :
          break;
      }
      // skipName must come before skipValue because the unmatched name is still pending. For
      // example, an extra "weight": 70 entry is discarded whole and parsing resumes at the next
      // key.
      reader.skipName();
      reader.skipValue();
    }

    reader.endObject();
    // These checks run only after endObject, so a missing key is reported once the whole object
    // has been consumed. When several keys are missing, the first in date, fat, logId, time,
    // source order is the one named.
    if (localDateAdapter_date_ == null) {
      throw new JsonDataException("Required property 'date' missing at " + reader.getPath());
    }

    if (intAdapter_fat_ == null) {
      throw new JsonDataException("Required property 'fat' missing at " + reader.getPath());
    }

    if (stringAdapter_logId_ == null) {
      throw new JsonDataException("Required property 'logId' missing at " + reader.getPath());
    }

    if (localTimeAdapter_time_ == null) {
      throw new JsonDataException("Required property 'time' missing at " + reader.getPath());
    }

    if (stringAdapter_source_ == null) {
      throw new JsonDataException("Required property 'source' missing at " + reader.getPath());
    }

    // fat is unboxed here; the check above guarantees it is non-null.
    return new BodyFatLogApiModel(
        localDateAdapter_date_,
        intAdapter_fat_.intValue(),
        stringAdapter_logId_,
        localTimeAdapter_time_,
        stringAdapter_source_
    );
  }

  @Override
  public void toJson(JsonWriter writer, BodyFatLogApiModel value) throws IOException {
    // A null model is refused with NullPointerException rather than written as JSON null; wrapping
    // this adapter with nullSafe() adds that handling.
    if (value != null) {
      writer.beginObject();
      writer.name("date");
      this.localDateAdapter.toJson(writer, value.getDate());
      writer.name("fat");
      this.intAdapter.toJson(writer, value.getFat());
      writer.name("logId");
      this.stringAdapter.toJson(writer, value.getLogId());
      writer.name("time");
      this.localTimeAdapter.toJson(writer, value.getTime());
      writer.name("source");
      this.stringAdapter.toJson(writer, value.getSource());
      writer.endObject();
    } else {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(BodyFatLogApiModel)";
  }
}
