/*
 * Stores one user's step count for one day as a Realm row and maps it to and from the app's steps
 * model. fromAppModel keys the row by user id plus the day's year-month-day text and stores the
 * day and last-update time as java.util.Date values. toAppModel turns those dates back into Joda
 * types.
 */
package com.jaldevio.fitbit.sdk.db.models.steps;

import com.jaldevio.fitbit.sdk.models.steps.StepsModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Realm-stored steps of one user and day, keyed by user plus formatted date, like DistanceDbModel.
 */
public class StepsDbModel extends RealmObject {

  public static final Companion Companion = new Companion();

  @PrimaryKey
  public String id;

  public String userId;

  public Date date;

  public int steps;

  public Date lastUpdated;

  public StepsDbModel(String id, String userId, Date date, int steps, Date lastUpdated) {
    this.id = id;
    this.userId = userId;
    this.date = date;
    this.steps = steps;
    this.lastUpdated = lastUpdated;
  }

  /** Realm needs a public no-argument constructor. */
  public StepsDbModel() {
    this(null, null, null, 0, null);
  }

  public final StepsModel toAppModel() {
    return new StepsModel(LocalDate.fromDateFields(date), steps, new DateTime(lastUpdated));
  }

  public static final class Companion {

    public final StepsDbModel fromAppModel(StepsModel model, String userId) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      Intrinsics.checkParameterIsNotNull(userId, "userId");
      // User "U1" therefore gets one key per day, and a second save of the same day produces the
      // same key.
      return new StepsDbModel(userId + model.getDate().toString("YYYY-MM-dd"), userId, model.getDate().toDate(),
          model.getSteps(), model.getLastUpdated().toDate());
    }
  }
}
