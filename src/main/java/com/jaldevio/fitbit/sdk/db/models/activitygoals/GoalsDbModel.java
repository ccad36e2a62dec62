/*
 * Holds one user's activity goals for a period as a Realm row and converts it to and from the
 * app's goals model. fromAppModel derives the key from user id and period and stores the
 * last-update time as a java.util.Date, which toAppModel wraps back into a Joda DateTime.
 */
package com.jaldevio.fitbit.sdk.db.models.activitygoals;

import com.jaldevio.fitbit.sdk.models.activitygoals.GoalsModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

/**
 * Realm-stored activity goals of one user for one period ("daily", "weekly"), keyed by user plus
 * period, so saving a period's goals again replaces them.
 */
public class GoalsDbModel extends RealmObject {

  public static final Companion Companion = new Companion();

  @PrimaryKey
  public String id;

  public String userId;

  public String period;

  public int caloriesOut;

  public float distance;

  public int floors;

  public int steps;

  public Date lastUpdated;

  public GoalsDbModel(String id, String userId, String period, int caloriesOut, float distance, int floors, int steps, Date lastUpdated) {
    this.id = id;
    this.userId = userId;
    this.period = period;
    this.caloriesOut = caloriesOut;
    this.distance = distance;
    this.floors = floors;
    this.steps = steps;
    this.lastUpdated = lastUpdated;
  }

  /** Realm needs a public no-argument constructor. */
  public GoalsDbModel() {
    // Chains to the full constructor with zeros and nulls, so an instance built this way has no
    // key until id is assigned.
    this(null, null, null, 0, 0f, 0, 0, null);
  }

  public final GoalsModel toAppModel() {
    // If lastUpdated is null, Joda's DateTime constructor treats it as the current time.
    return new GoalsModel(caloriesOut, distance, floors, steps, new DateTime(lastUpdated));
  }

  public static final class Companion {

    public final GoalsDbModel fromAppModel(GoalsModel model, String userId, String period) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      Intrinsics.checkParameterIsNotNull(userId, "userId");
      Intrinsics.checkParameterIsNotNull(period, "period");
      // User "U1" and period "daily" give key "U1daily".
      return new GoalsDbModel(userId + period, userId, period, model.getCaloriesOut(), model.getDistance(),
          model.getFloors(), model.getSteps(), model.getLastUpdated().toDate());
    }
  }
}
