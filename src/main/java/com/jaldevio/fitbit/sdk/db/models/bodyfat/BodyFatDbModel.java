/*
 * Converts a body fat log between the app model and a Realm row owned by one user. fromAppModel
 * turns the Joda date-time and last-update stamps into java.util.Date values and builds the key
 * from user and log id; toAppModel reverses the conversion.
 */
package com.jaldevio.fitbit.sdk.db.models.bodyfat;

import com.jaldevio.fitbit.sdk.models.bodyfat.BodyFatModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

/**
 * Realm-stored body fat log of one user, keyed by user plus the Fitbit log id; queried by dateTime.
 */
public class BodyFatDbModel extends RealmObject {

  public static final Companion Companion = new Companion();

  @PrimaryKey
  public String id;

  public String userId;

  public Date dateTime;

  public int fat;

  public String logId;

  public String source;

  public Date lastUpdated;

  public BodyFatDbModel(String id, String userId, Date dateTime, int fat, String logId, String source, Date lastUpdated) {
    this.id = id;
    this.userId = userId;
    this.dateTime = dateTime;
    this.fat = fat;
    this.logId = logId;
    this.source = source;
    this.lastUpdated = lastUpdated;
  }

  /** Realm needs a public no-argument constructor. */
  public BodyFatDbModel() {
    this(null, null, null, 0, null, null, null);
  }

  public final BodyFatModel toAppModel() {
    // LocalDateTime.fromDateFields reads the Date's fields in the default time zone, the same zone
    // LocalDateTime.toDate uses in fromAppModel, so the wall-clock time round-trips.
    return new BodyFatModel(LocalDateTime.fromDateFields(dateTime), fat, logId, source, new DateTime(lastUpdated));
  }

  public static final class Companion {

    public final BodyFatDbModel fromAppModel(BodyFatModel model, String userId) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      Intrinsics.checkParameterIsNotNull(userId, "userId");
      // User "U1" and log id "42" give key "U142".
      return new BodyFatDbModel(userId + model.getLogId(), userId, model.getDateTime().toDate(), model.getFat(),
          model.getLogId(), model.getSource(), model.getLastUpdated().toDate());
    }
  }
}
