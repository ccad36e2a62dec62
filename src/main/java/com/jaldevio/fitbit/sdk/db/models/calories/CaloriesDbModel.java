/*
 * Stores one user's calories for one day as a Realm row and maps it to and from the app's calories
 * model. The day is stored as a java.util.Date at the start of that day in the default zone. The
 * key is the user id joined to the day's text, so each user and day have one key.
 */
package com.jaldevio.fitbit.sdk.db.models.calories;

import com.jaldevio.fitbit.sdk.models.calories.CaloriesModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Realm-stored calories of one user and day, keyed by user plus formatted date, like DistanceDbModel.
 */
public class CaloriesDbModel extends RealmObject {

  public static final Companion Companion = new Companion();

  @PrimaryKey
  public String id;

  public String userId;

  public Date date;

  public int calories;

  public Date lastUpdated;

  public CaloriesDbModel(String id, String userId, Date date, int calories, Date lastUpdated) {
    this.id = id;
    this.userId = userId;
    this.date = date;
    this.calories = calories;
    this.lastUpdated = lastUpdated;
  }

  /** Realm needs a public no-argument constructor. */
  public CaloriesDbModel() {
    this(null, null, null, 0, null);
  }

  public final CaloriesModel toAppModel() {
    return new CaloriesModel(LocalDate.fromDateFields(date), calories, new DateTime(lastUpdated));
  }

  public static final class Companion {

    public final CaloriesDbModel fromAppModel(CaloriesModel model, String userId) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      Intrinsics.checkParameterIsNotNull(userId, "userId");
      // The pattern prints year, month and day separated by dashes. The key is the user id
      // directly followed by that text, with no separator between them.
      return new CaloriesDbModel(userId + model.getDate().toString("YYYY-MM-dd"), userId, model.getDate().toDate(),
          model.getCalories(), model.getLastUpdated().toDate());
    }
  }
}
