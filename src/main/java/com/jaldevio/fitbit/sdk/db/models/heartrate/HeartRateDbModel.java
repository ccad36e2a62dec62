/*
 * Stores one user's daily heart rate summary as a Realm row with two lists of zone rows, custom
 * and standard, and converts both ways. The outer zones helper turns stored zone rows into app
 * zones, and the Companion's zones helper builds a RealmList of new zone rows from app zones. The
 * key is the user id joined to the day's year-month-day text, giving one key per user and day.
 */
package com.jaldevio.fitbit.sdk.db.models.heartrate;

import com.jaldevio.fitbit.sdk.models.heartrate.HeartRateModel;
import com.jaldevio.fitbit.sdk.models.heartrate.HeartRateZoneModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Realm-stored heart rate summary of one user and day, keyed by user plus formatted date, with its
 * heart rate zones.
 */
public class HeartRateDbModel extends RealmObject {

  public static final Companion Companion = new Companion();

  @PrimaryKey
  public String id;

  public String userId;

  public Date date;

  public int restingHeartRate;

  public RealmList<HeartRateZoneDbModel> customHeartRateZones;

  public RealmList<HeartRateZoneDbModel> heartRateZones;

  public Date lastUpdated;

  public HeartRateDbModel(String id, String userId, Date date, int restingHeartRate,
      RealmList<HeartRateZoneDbModel> customHeartRateZones, RealmList<HeartRateZoneDbModel> heartRateZones, Date lastUpdated) {
    this.id = id;
    this.userId = userId;
    this.date = date;
    this.restingHeartRate = restingHeartRate;
    this.customHeartRateZones = customHeartRateZones;
    this.heartRateZones = heartRateZones;
    this.lastUpdated = lastUpdated;
  }

  /** Realm needs a public no-argument constructor. */
  public HeartRateDbModel() {
    // The no-argument path starts both zone lists empty rather than null, so toAppModel can
    // iterate them on a freshly built row.
    this(null, null, null, 0, new RealmList<>(), new RealmList<>(), null);
  }

  public final HeartRateModel toAppModel() {
    return new HeartRateModel(LocalDate.fromDateFields(date), restingHeartRate, zones(customHeartRateZones),
        zones(heartRateZones), new DateTime(lastUpdated));
  }

  /**
   * Keeps the stored order; an empty list gives an empty list.
   */
  private static List<HeartRateZoneModel> zones(List<HeartRateZoneDbModel> zones) {
    List<HeartRateZoneModel> models = new ArrayList<>();
    for (HeartRateZoneDbModel zone : zones) {
      models.add(zone.toAppModel());
    }
    return models;
  }

  public static final class Companion {

    public final HeartRateDbModel fromAppModel(HeartRateModel model, String userId) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      Intrinsics.checkParameterIsNotNull(userId, "userId");
      return new HeartRateDbModel(userId + model.getDate().toString("YYYY-MM-dd"), userId, model.getDate().toDate(),
          model.getRestingHeartRate(), zones(model.getCustomHeartRateZones()), zones(model.getHeartRateZones()),
          model.getLastUpdated().toDate());
    }

    /**
     * Each app zone becomes a new zone row in the same order. Zone rows carry no key of their own.
     */
    private static RealmList<HeartRateZoneDbModel> zones(List<HeartRateZoneModel> zones) {
      RealmList<HeartRateZoneDbModel> dbZones = new RealmList<>();
      for (HeartRateZoneModel zone : zones) {
        dbZones.add(HeartRateZoneDbModel.fromAppModel(zone));
      }
      return dbZones;
    }
  }
}
