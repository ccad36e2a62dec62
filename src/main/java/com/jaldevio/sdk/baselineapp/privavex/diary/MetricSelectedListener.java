/*
 * Turns the position picked in the edit dialog's metric spinner into a MeasurementUnit and writes
 * it to the activity. The activity reads that value when the dialog's Add button saves the entry.
 */
package com.jaldevio.sdk.baselineapp.privavex.diary;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food;
import com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex;

import app.privavex.model.MeasurementUnit;

import kotlin.jvm.internal.Intrinsics;

public final class MetricSelectedListener implements AdapterView.OnItemSelectedListener {
  public final PrivaVexActivity activity;

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
    if (v == null) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      throw null;
    }

    // Positions 0 to 4 map to GRAMS, ML, OZ, FL_OZ and PORTION in that order, so position 2 sets
    // OZ; any other position leaves the previous unit unchanged.
    switch (position) {
      case 0:
        activity.setEditingMealMetric(MeasurementUnit.GRAMS);
        break;
      case 1:
        activity.setEditingMealMetric(MeasurementUnit.ML);
        break;
      case 2:
        activity.setEditingMealMetric(MeasurementUnit.OZ);
        break;
      case 3:
        activity.setEditingMealMetric(MeasurementUnit.FL_OZ);
        break;
      case 4:
        activity.setEditingMealMetric(MeasurementUnit.PORTION);
        break;
      default:
        break;
    }
  }

  /**
   * Only the activity is kept; the spinners, entry, quantity field, view and food arguments are
   * accepted but not stored.
   */
  public MetricSelectedListener(PrivaVexActivity activity, AppCompatSpinner appCompatSpinner, AppCompatSpinner appCompatSpinner2, PrivaVex meal, EditText quantityText, View view, Food food) {
    this.activity = activity;
  }
}
