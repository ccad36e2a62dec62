/*
 * Validates the dialog's quantity text, then builds a PrivaVex entry from the chosen Food, the
 * activity's current meal and unit choices, and today's midnight timestamp. It inserts the entry
 * through a Realm transaction opened on the repository's configuration. Invalid text only raises a
 * toast and leaves the activity open; a successful save ends by finishing the activity.
 */
package app.privavex.addfood;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import app.privavex.model.MealType;
import app.privavex.model.MeasurementUnit;
import app.food.diary.realm.PrivaVexRepository;
import app.food.diary.realm.InsertDiaryTransaction;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.privavex.addfood.AddFoodActivity;
import com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food;
import com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex;
import com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood;

import h.z.v;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.joda.time.DateTime;
import kotlin.text.StringsKt;

/**
 * Confirm handler for the quantity dialog. It checks the typed quantity, then writes one PrivaVex
 * entry for today and closes the activity.
 */
public final class AddFoodClickListener implements DialogInterface.OnClickListener {
    /**
     * Meal and unit are read from this activity when the button is pressed, not when the listener
     * is built, so spinner changes made while the dialog is open still count.
     */
    public final AddFoodActivity activity;
    /**
     * Dialog content view that holds quantity_edittext; the field is looked up again on each
     * click.
     */
    public final View view;
    public final Food food;

    public AddFoodClickListener(AddFoodActivity addFoodActivity, AppCompatSpinner spinner, EditText editText, View view, Food food) {
        this.activity = addFoodActivity;
        this.view = view;
        this.food = food;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EditText etQuantity = (EditText) this.view.findViewById(R.id.quantity_edittext);

        etQuantity.setBackgroundResource(android.R.color.transparent);
        // Because || short-circuits, parsing is reached only when the first check passes; either
        // check failing sends control to the error branch, which writes nothing.
        if (!v.f(etQuantity.getText().toString()) || !v.a(Double.valueOf(Double.parseDouble(etQuantity.getText().toString())))) {
            // Text that is not a number at all gets the validation message; a number that fails
            // the second check gets the out-of-range message instead.
            if (StringsKt.toDoubleOrNull(etQuantity.getText().toString()) == null) {
                Activity activity = this.activity;
                Toast.makeText(activity, activity.getString(R.string.Food_Diary_quantity_validation), Toast.LENGTH_LONG).show();
            } else if (!v.a(StringsKt.toDoubleOrNull(etQuantity.getText().toString()))) {
                Activity activity = this.activity;
                Toast.makeText(activity, activity.getString(R.string.Food_Diary_Out_of_range), Toast.LENGTH_LONG).show();
            }
        } else {
            double parseDouble = Double.parseDouble(etQuantity.getText().toString());
            Food food = this.food;
            AddFoodActivity addFoodActivity = this.activity;
            MealType mealType = addFoodActivity.mealType;
            MeasurementUnit metric = addFoodActivity.metricType;

            PrivaVex privaVex = new PrivaVex();

            // Unit and meal are stored as enum ordinals, so reordering the MeasurementUnit or
            // MealType constants would change the meaning of rows already saved.
            privaVex.setMetricType(metric.ordinal());
            // Joda's now() uses the default time zone, and truncating to midnight gives every
            // entry added on the same local day one shared date value, e.g. adds at 08:15 and
            // 21:40 both store that day's 00:00.
            DateTime startOfDay = DateTime.now().withTimeAtStartOfDay();
            privaVex.setDate(startOfDay.getMillis());
            privaVex.setQuantity(parseDouble);
            privaVex.setFoodId(food.getId());
            privaVex.setMealType(mealType.ordinal());
            // getFood() may return null on a fresh PrivaVex, so each nutrient copy is guarded;
            // when it is null, name and nutrients are not copied and the entry carries just the
            // food id.
            RealmFood nameFood = privaVex.getFood();
            if (nameFood != null) {
                nameFood.setName(food.getName());
            }
            RealmFood caloriesFood = privaVex.getFood();
            if (caloriesFood != null) {
                caloriesFood.setCalories(food.getCalories());
            }
            RealmFood sodiumFood = privaVex.getFood();
            if (sodiumFood != null) {
                sodiumFood.setSodium(food.getSodium());
            }
            RealmFood carbohydratesFood = privaVex.getFood();
            if (carbohydratesFood != null) {
                carbohydratesFood.setCarbohydrates(food.getCarbohydrates());
            }
            RealmFood fatFood = privaVex.getFood();
            if (fatFood != null) {
                fatFood.setFat(food.getFat());
            }
            RealmFood proteinFood = privaVex.getFood();
            if (proteinFood != null) {
                proteinFood.setProtein(food.getProtein());
            }
            RealmFood potassiumFood = privaVex.getFood();
            if (potassiumFood != null) {
                potassiumFood.setPotassium(food.getPotassium());
            }
            RealmConfiguration realmConfig = PrivaVexRepository.realmConfig;
            // The instance is closed in finally so it is released even when the transaction
            // throws.
            Realm realm = Realm.getInstance(realmConfig);
            try {
                realm.executeTransaction(new InsertDiaryTransaction(privaVex));
            } finally {
                realm.close();
            }
            // Receives the full ISO-8601 text of this moment, with time and offset, not the
            // midnight value stored on the entry.
            h.j.e.h_2.a(addFoodActivity, "LAST_ADDED_FOOD", new DateTime().toString());
            addFoodActivity.finish();
        }
    }
}
