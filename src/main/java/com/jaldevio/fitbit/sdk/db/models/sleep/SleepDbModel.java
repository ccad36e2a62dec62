/*
 * Stores one user's sleep log as a Realm row with four optional stage summaries and a list of
 * level periods, and converts it to and from the app's sleep model. fromAppModel builds the stage
 * and period rows through their own fromAppModel methods and keys the row by user and log id.
 * toAppModel converts each stored piece back. The start time is kept as text, written by
 * LocalTime.toString and read back by LocalTime.parse.
 */
package com.jaldevio.fitbit.sdk.db.models.sleep;

import com.jaldevio.fitbit.sdk.models.sleep.SleepDataModel;
import com.jaldevio.fitbit.sdk.models.sleep.SleepModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

/**
 * Realm-stored sleep log of one user, keyed by user plus the Fitbit log id; queried by dateOfSleep.
 * The start time is kept as its ISO text.
 */
public class SleepDbModel extends RealmObject {

  public static final Companion Companion = new Companion();

  @PrimaryKey
  public String id;

  public String userId;

  public Date dateOfSleep;

  public long duration;

  public int efficiency;

  public boolean isMainSleep;

  public SleepStageDbModel deep;

  public SleepStageDbModel light;

  public SleepStageDbModel rem;

  public SleepStageDbModel wake;

  /**
   * Initialised here because the no-argument constructor sets nothing, and fromAppModel adds
   * period rows to this list directly.
   */
  public RealmList<SleepDataDbModel> data = new RealmList<>();

  public String logId;

  public int minutesAfterWakeup;

  public int minutesAsleep;

  public int minutesAwake;

  public int minutesToFallAsleep;

  public String startTime;

  public int timeInBed;

  public String type;

  public Date lastUpdated;

  /** Realm needs a public no-argument constructor. */
  public SleepDbModel() {
  }

  public final SleepModel toAppModel() {
    List<SleepDataModel> dataModels = new ArrayList<>();
    for (SleepDataDbModel item : data) {
      dataModels.add(item.toAppModel());
    }
    // A null stage stays null and the others are converted, so a stage absent when saved comes
    // back absent.
    return new SleepModel(LocalDate.fromDateFields(dateOfSleep), duration, efficiency, isMainSleep,
        deep == null ? null : deep.toAppModel(), light == null ? null : light.toAppModel(),
        rem == null ? null : rem.toAppModel(), wake == null ? null : wake.toAppModel(), dataModels, logId,
        minutesAfterWakeup, minutesAsleep, minutesAwake, minutesToFallAsleep, LocalTime.parse(startTime), timeInBed,
        type, new DateTime(lastUpdated));
  }

  public static final class Companion {

    public final SleepDbModel fromAppModel(SleepModel model, String userId) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      Intrinsics.checkParameterIsNotNull(userId, "userId");
      SleepDbModel sleep = new SleepDbModel();
      // User "U1" and log id "42" give key "U142".
      sleep.id = userId + model.getLogId();
      sleep.userId = userId;
      sleep.dateOfSleep = model.getDateOfSleep().toDate();
      sleep.duration = model.getDuration();
      sleep.efficiency = model.getEfficiency();
      sleep.isMainSleep = model.isMainSleep();
      // SleepStageDbModel.fromAppModel returns null for a missing stage, so any of the four stage
      // fields may be null.
      sleep.deep = SleepStageDbModel.fromAppModel(model.getDeep());
      sleep.light = SleepStageDbModel.fromAppModel(model.getLight());
      sleep.rem = SleepStageDbModel.fromAppModel(model.getRem());
      sleep.wake = SleepStageDbModel.fromAppModel(model.getWake());
      for (SleepDataModel item : model.getData()) {
        sleep.data.add(SleepDataDbModel.fromAppModel(item));
      }
      sleep.logId = model.getLogId();
      sleep.minutesAfterWakeup = model.getMinutesAfterWakeup();
      sleep.minutesAsleep = model.getMinutesAsleep();
      sleep.minutesAwake = model.getMinutesAwake();
      sleep.minutesToFallAsleep = model.getMinutesToFallAsleep();
      // Joda writes the ISO form, for example 23:15:00.000, which LocalTime.parse in toAppModel
      // reads back as the same time.
      sleep.startTime = model.getStartTime().toString();
      sleep.timeInBed = model.getTimeInBed();
      sleep.type = model.getType();
      sleep.lastUpdated = model.getLastUpdated().toDate();
      return sleep;
    }
  }
}
