/*
 * Converts a day's activity goals between the app model and a Realm row, copying calories out,
 * distance, floors and steps one for one. fromAppModel derives the row's key from the user and the
 * day, and toAppModel drops that key again.
 */
package com.jaldevio.fitbit.sdk.db.models.activities;

import com.jaldevio.fitbit.sdk.models.activities.ActivityGoalsModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;

/**
 * The goals of a stored day (ActivitiesDbModel.goals), keyed by the day record's key plus "goals".
 */
public class ActivityGoalsDbModel extends RealmObject {

  public static final Companion Companion = new Companion();

  @PrimaryKey
  public String id;

  public int caloriesOut;

  public float distance;

  public int floors;

  public int steps;

  /** Realm needs a public no-argument constructor. */
  public ActivityGoalsDbModel() {
  }

  public final ActivityGoalsModel toAppModel() {
    return new ActivityGoalsModel(caloriesOut, distance, floors, steps);
  }

  public static final class Companion {

    public final ActivityGoalsDbModel fromAppModel(ActivityGoalsModel model, String userId, LocalDate date) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      Intrinsics.checkParameterIsNotNull(userId, "userId");
      Intrinsics.checkParameterIsNotNull(date, "date");
      ActivityGoalsDbModel goals = new ActivityGoalsDbModel();
      // The fixed suffix "goals" makes the key depend only on user and day, so a user has one
      // goals key per day.
      goals.id = userId + date + "goals";
      goals.caloriesOut = model.getCaloriesOut();
      goals.distance = model.getDistance();
      goals.floors = model.getFloors();
      goals.steps = model.getSteps();
      return goals;
    }
  }
}
