/*
 * Keeps the activity's unit choice in step with the unit spinner; AddFoodClickListener reads that
 * field on confirm and saves its ordinal as the entry's metric type. Of the constructor arguments,
 * only the activity is kept.
 */
package app.privavex.addfood;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import app.privavex.model.MeasurementUnit;

import com.jaldevio.sdk.baselineapp.privavex.addfood.AddFoodActivity;
import com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food;

/**
 * Copies the unit spinner choice into the activity's metricType field, which holds the selected
 * MeasurementUnit.
 */
public final class MetricTypeListener implements AdapterView.OnItemSelectedListener {
    public final AddFoodActivity activity;

    public MetricTypeListener(AddFoodActivity addFoodActivity, AppCompatSpinner spinner, EditText editText, View view, Food food) {
        this.activity = addFoodActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions map in order to GRAMS, ML, OZ, FL_OZ and PORTION, e.g. position 3 sets FL_OZ;
        // the spinner's entries must keep that order, and positions past 4 change nothing.
        if (position == 0) {
            AddFoodActivity addFoodActivity = this.activity;
            addFoodActivity.metricType = MeasurementUnit.GRAMS;
        } else if (position == 1) {
            AddFoodActivity addFoodActivity = this.activity;
            addFoodActivity.metricType = MeasurementUnit.ML;
        } else if (position == 2) {
            AddFoodActivity addFoodActivity = this.activity;
            addFoodActivity.metricType = MeasurementUnit.OZ;
        } else if (position == 3) {
            AddFoodActivity addFoodActivity = this.activity;
            addFoodActivity.metricType = MeasurementUnit.FL_OZ;
        } else if (position == 4) {
            AddFoodActivity addFoodActivity = this.activity;
            addFoodActivity.metricType = MeasurementUnit.PORTION;
        }
    }

    /**
     * No selection keeps the last unit, so confirm still uses it.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
