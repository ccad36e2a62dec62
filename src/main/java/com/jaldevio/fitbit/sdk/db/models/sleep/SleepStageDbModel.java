package com.jaldevio.fitbit.sdk.db.models.sleep;

import com.jaldevio.fitbit.sdk.models.sleep.SleepStageModel;

import io.realm.RealmObject;

/**
 * One sleep stage summary (deep, light, rem or wake) of a stored sleep log.
 */
public class SleepStageDbModel extends RealmObject {

  public int count;

  public int minutes;

  public int thirtyDayAvgMinutes;

  /** Realm needs a public no-argument constructor. */
  public SleepStageDbModel() {
  }

  public final SleepStageModel toAppModel() {
    return new SleepStageModel(count, minutes, thirtyDayAvgMinutes);
  }

  /** A missing stage stays missing. */
  public static SleepStageDbModel fromAppModel(SleepStageModel model) {
    if (model == null) {
      return null;
    }
    SleepStageDbModel stage = new SleepStageDbModel();
    stage.count = model.getCount();
    stage.minutes = model.getMinutes();
    stage.thirtyDayAvgMinutes = model.getThirtyDayAvgMinutes();
    return stage;
  }
}
