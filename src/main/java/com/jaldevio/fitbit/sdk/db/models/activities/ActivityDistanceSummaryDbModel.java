/*
 * Maps a per-activity distance between the app's summary model and its Realm row. fromAppModel
 * builds the row's key from the owning user, the day and the activity name, and toAppModel returns
 * only the activity name and distance.
 */
package com.jaldevio.fitbit.sdk.db.models.activities;

import com.jaldevio.fitbit.sdk.models.activities.ActivityDistanceSummaryModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;

/**
 * Distance of one activity type in a stored day's summary (ActivitiesSummaryDbModel.distances), keyed
 * by user, date and activity.
 */
public class ActivityDistanceSummaryDbModel extends RealmObject {

  public static final Companion Companion = new Companion();

  @PrimaryKey
  public String id;

  public String activity;

  public float distance;

  /** Realm needs a public no-argument constructor. */
  public ActivityDistanceSummaryDbModel() {
  }

  /**
   * The key is not carried back, so the app model cannot tell which user or day the row belongs
   * to.
   */
  public final ActivityDistanceSummaryModel toAppModel() {
    return new ActivityDistanceSummaryModel(activity, distance);
  }

  public static final class Companion {

    public final ActivityDistanceSummaryDbModel fromAppModel(ActivityDistanceSummaryModel model, String userId, LocalDate date) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      Intrinsics.checkParameterIsNotNull(userId, "userId");
      Intrinsics.checkParameterIsNotNull(date, "date");
      ActivityDistanceSummaryDbModel summary = new ActivityDistanceSummaryDbModel();
      // LocalDate concatenates as its ISO year-month-day text, so user "U1" and activity "total"
      // give "U1", the day's text and "total" joined with no separators; the same user, day and
      // activity always yield the same key.
      summary.id = userId + date + model.getActivity();
      summary.activity = model.getActivity();
      summary.distance = model.getDistance();
      return summary;
    }
  }
}
