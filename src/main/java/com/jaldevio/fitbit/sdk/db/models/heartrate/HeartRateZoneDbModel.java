package com.jaldevio.fitbit.sdk.db.models.heartrate;

import com.jaldevio.fitbit.sdk.models.heartrate.HeartRateZoneModel;

import io.realm.RealmObject;

/**
 * One heart rate zone of a stored day (HeartRateDbModel's zone lists). It has no key of its own.
 */
public class HeartRateZoneDbModel extends RealmObject {

  public int max;

  public int min;

  public String name;

  public int caloriesOut;

  public int minutes;

  public HeartRateZoneDbModel(int max, int min, String name, int caloriesOut, int minutes) {
    this.max = max;
    this.min = min;
    this.name = name;
    this.caloriesOut = caloriesOut;
    this.minutes = minutes;
  }

  /** Realm needs a public no-argument constructor. */
  public HeartRateZoneDbModel() {
    this(0, 0, null, 0, 0);
  }

  public final HeartRateZoneModel toAppModel() {
    return new HeartRateZoneModel(max, min, name, caloriesOut, minutes);
  }

  public static HeartRateZoneDbModel fromAppModel(HeartRateZoneModel model) {
    return new HeartRateZoneDbModel(model.getMax(), model.getMin(), model.getName(), model.getCaloriesOut(), model.getMinutes());
  }
}
