/*
 * Converts one sleep level period, made of a start time, level name and length in seconds, between
 * the app model and a Realm row; the start time crosses as a java.util.Date through Joda
 * LocalDateTime in the default time zone.
 */
package com.jaldevio.fitbit.sdk.db.models.sleep;

import com.jaldevio.fitbit.sdk.models.sleep.SleepDataModel;

import io.realm.RealmObject;

import java.util.Date;

import org.joda.time.LocalDateTime;

/**
 * One sleep level period of a stored sleep log.
 */
public class SleepDataDbModel extends RealmObject {

  public Date datetime;

  public String level;

  public int seconds;

  /** Realm needs a public no-argument constructor. */
  public SleepDataDbModel() {
  }

  public final SleepDataModel toAppModel() {
    return new SleepDataModel(LocalDateTime.fromDateFields(datetime), level, seconds);
  }

  public static SleepDataDbModel fromAppModel(SleepDataModel model) {
    SleepDataDbModel data = new SleepDataDbModel();
    data.datetime = model.getDatetime().toDate();
    data.level = model.getLevel();
    data.seconds = model.getSeconds();
    return data;
  }
}
