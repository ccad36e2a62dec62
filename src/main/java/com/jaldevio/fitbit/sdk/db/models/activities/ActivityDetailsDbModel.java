/*
 * Realm record of one logged activity, converted to and from ActivityDetailsModel.
 * Companion.fromAppModel copies each field from the app model and builds the key from the user id
 * plus the log id. toAppModel reverses this, parsing the stored start time back into a LocalTime.
 */
package com.jaldevio.fitbit.sdk.db.models.activities;

import com.jaldevio.fitbit.sdk.models.activities.ActivityDetailsModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalTime;

/**
 * One logged activity of a stored day (ActivitiesDbModel.activities), keyed by user plus the Fitbit
 * log id. The start time is kept as its ISO text.
 */
public class ActivityDetailsDbModel extends RealmObject {

  public static final Companion Companion = new Companion();

  /**
   * The user id and log id joined with no separator. Example: user "u1" and log "42" give "u142".
   */
  @PrimaryKey
  public String id;

  public int activityId;

  public int activityParentId;

  public int calories;

  public String description;

  public float distance;

  public int duration;

  public boolean hasStartTime;

  public boolean isFavorite;

  public String logId;

  public String name;

  public String startTime;

  public int steps;

  /** Realm needs a public no-argument constructor. */
  public ActivityDetailsDbModel() {
  }

  public final ActivityDetailsModel toAppModel() {
    // LocalTime.parse throws on a null or malformed startTime, so the field must hold ISO time
    // text, as fromAppModel writes it.
    return new ActivityDetailsModel(activityId, activityParentId, calories, description, distance, duration,
        hasStartTime, isFavorite, logId, name, LocalTime.parse(startTime), steps);
  }

  public static final class Companion {

    public final ActivityDetailsDbModel fromAppModel(ActivityDetailsModel model, String userId) {
      // A null for either argument throws at once, before any record is built.
      Intrinsics.checkParameterIsNotNull(model, "model");
      Intrinsics.checkParameterIsNotNull(userId, "userId");
      ActivityDetailsDbModel details = new ActivityDetailsDbModel();
      details.id = userId + model.getLogId();
      details.activityId = model.getActivityId();
      details.activityParentId = model.getActivityParentId();
      details.calories = model.getCalories();
      details.description = model.getDescription();
      details.distance = model.getDistance();
      details.duration = model.getDuration();
      details.hasStartTime = model.getHasStartTime();
      details.isFavorite = model.isFavorite();
      details.logId = model.getLogId();
      details.name = model.getName();
      // Stored as LocalTime's ISO text, for example "07:30:00.000", which toAppModel parses back.
      details.startTime = model.getStartTime().toString();
      details.steps = model.getSteps();
      return details;
    }
  }
}
