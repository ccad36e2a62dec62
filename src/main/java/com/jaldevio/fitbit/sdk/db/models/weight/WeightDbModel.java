/*
 * Converts one user's weight log, with BMI, weight, source and timestamps, between the app's
 * weight model and a Realm row. fromAppModel builds the key from user id and log id and turns Joda
 * times into java.util.Date; toAppModel turns them back.
 */
package com.jaldevio.fitbit.sdk.db.models.weight;

import com.jaldevio.fitbit.sdk.models.weight.WeightLogModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

/**
 * Realm-stored weight log of one user, keyed by user plus the Fitbit log id; queried by dateTime.
 */
public class WeightDbModel extends RealmObject {

  public static final Companion Companion = new Companion();

  @PrimaryKey
  public String id;

  public String userId;

  public Date dateTime;

  public float bmi;

  public String logId;

  public float weight;

  public String source;

  public Date lastUpdated;

  public WeightDbModel(String id, String userId, Date dateTime, float bmi, String logId, float weight, String source, Date lastUpdated) {
    this.id = id;
    this.userId = userId;
    this.dateTime = dateTime;
    this.bmi = bmi;
    this.logId = logId;
    this.weight = weight;
    this.source = source;
    this.lastUpdated = lastUpdated;
  }

  /** Realm needs a public no-argument constructor. */
  public WeightDbModel() {
    // The two float zeros go to bmi and weight, and the nulls go to the reference fields.
    this(null, null, null, 0f, null, 0f, null, null);
  }

  public final WeightLogModel toAppModel() {
    // A null lastUpdated becomes the current time, because Joda's DateTime constructor reads null
    // as now.
    return new WeightLogModel(LocalDateTime.fromDateFields(dateTime), bmi, logId, weight, source, new DateTime(lastUpdated));
  }

  public static final class Companion {

    public final WeightDbModel fromAppModel(WeightLogModel model, String userId) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      Intrinsics.checkParameterIsNotNull(userId, "userId");
      // User "U1" and log id "7" give key "U17".
      return new WeightDbModel(userId + model.getLogId(), userId, model.getDateTime().toDate(), model.getBmi(),
          model.getLogId(), model.getWeight(), model.getSource(), model.getLastUpdated().toDate());
    }
  }
}
