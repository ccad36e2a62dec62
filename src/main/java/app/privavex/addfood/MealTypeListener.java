/*
 * Keeps the activity's meal choice in step with the meal spinner; AddFoodClickListener reads that
 * field on confirm and stores its ordinal on the new entry.
 */
package app.privavex.addfood;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

import app.privavex.model.MealType;

import com.jaldevio.sdk.baselineapp.privavex.addfood.AddFoodActivity;

/**
 * Copies the meal spinner choice into the activity's mealType field, which holds the selected
 * MealType.
 */
public final class MealTypeListener implements AdapterView.OnItemSelectedListener {
    public final AddFoodActivity activity;

    public MealTypeListener(AddFoodActivity addFoodActivity, AppCompatSpinner spinner) {
        this.activity = addFoodActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to 3 must match the spinner's entry order: breakfast, lunch, dinner, snack.
        // Any other position leaves the previous meal type in place.
        if (position == 0) {
            AddFoodActivity addFoodActivity = this.activity;
            addFoodActivity.mealType = MealType.BREAKFAST;
        } else if (position == 1) {
            AddFoodActivity addFoodActivity = this.activity;
            addFoodActivity.mealType = MealType.LUNCH;
        } else if (position == 2) {
            AddFoodActivity addFoodActivity = this.activity;
            addFoodActivity.mealType = MealType.DINNER;
        } else if (position == 3) {
            AddFoodActivity addFoodActivity = this.activity;
            addFoodActivity.mealType = MealType.SNACK;
        }
    }

    /**
     * Leaves the last chosen meal type unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
