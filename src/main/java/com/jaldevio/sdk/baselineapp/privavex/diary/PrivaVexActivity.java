/*
 * Shows the food diary screen bound to PrivaVexViewModel and answers its view callbacks with two
 * dialogs. onMealAdded asks for confirmation and deletes the entry through RemoveMealListener.
 * onMealRemoved opens an edit dialog whose spinners write editingMealType and editingMealMetric,
 * and whose Add button checks the quantity and rewrites the entry in a Realm transaction. Both
 * spinners must report a selection before Add is pressed, because the save path throws while
 * either field is still unset. The toolbar add action opens AddFoodActivity.
 */
package com.jaldevio.sdk.baselineapp.privavex.diary;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.privavex.addfood.AddFoodActivity;
import com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food;
import com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex;

import app.privavex.input.DecimalInputFilter;
import app.privavex.ui.PrivaVexView;
import app.privavex.ui.PrivaVexViewModel;
import app.privavex.model.MealType;
import app.privavex.model.MeasurementUnit;
import app.food.diary.realm.PrivaVexRepository;
import app.food.diary.realm.UpdateDiaryTransaction;
import app.ui.base.BaseQuestionnaireActivity;
import app.ui.base.BasePresenter;
import app.ui.binding.ActivityPrivaVexBinding;

import h.z.v;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;
import org.joda.time.DateTime;
import kotlin.text.StringsKt;

/**
 * Food diary screen bound to PrivaVexViewModel; it hosts the remove-confirm dialog and the edit
 * dialog for a diary entry.
 */
public final class PrivaVexActivity extends BaseQuestionnaireActivity implements PrivaVexView {

  @Override public int getLayoutId() {
    return R.layout.activity_food_diary;
  }

  /**
   * Each call creates a new view model, passing it the application context and this activity as
   * its PrivaVexView.
   */
  @Override public BasePresenter createPresenter() {
    return new PrivaVexViewModel(getApplicationContext(), this);
  }

  /**
   * The casts expect the binding for activity_food_diary and the presenter from createPresenter; a
   * null binding throws.
   */
  @Override public void bindPresenter(ViewDataBinding viewBinding, BasePresenter presenter) {
    ActivityPrivaVexBinding binding = (ActivityPrivaVexBinding) viewBinding;
    PrivaVexViewModel viewModel = (PrivaVexViewModel) presenter;
    if (binding == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    binding.setViewModel(viewModel);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setupToolbar("", true);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater menuInflater = getMenuInflater();
    Intrinsics.checkExpressionValueIsNotNull(menuInflater, "menuInflater");
    menuInflater.inflate(R.menu.food_diary_menu, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Up closes the screen and the add action opens AddFoodActivity; both cases still reach the
    // base handler, and its result is returned.
    if (item != null && item.getItemId() == android.R.id.home) {
      finish();
    } else if (item != null && item.getItemId() == R.id.action_add) {
      startActivity(new Intent(this, AddFoodActivity.class));
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Shows a confirmation dialog for the given entry. Only the positive button deletes it, through
   * RemoveMealListener; Cancel only dismisses.
   */
  @Override public void onMealAdded(PrivaVex meal) {
    if (meal == null) {
      Intrinsics.checkParameterIsNotNull(meal, "meal");
      throw null;
    }

    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
    alertDialogBuilder.setTitle(getString(R.string.Food_Diary_Remove_warning));
    alertDialogBuilder.setMessage(getString(R.string.Food_Diary_Remove_Dialog_body));
    alertDialogBuilder.setPositiveButton(getString(R.string.Food_Diary_Remove_message_confirm), new RemoveMealListener(meal));
    alertDialogBuilder.setNegativeButton(getString(R.string.dialog_cancel), DismissListener.instance);
    alertDialogBuilder.show();
  }

  /**
   * Holds the meal type chosen in the edit dialog. It stays null until the meal spinner first
   * reports a selection, and the Add handler throws if it is still null.
   */
  public MealType editingMealType;

  /**
   * A null argument fails the parameter check and throws; the field is not cleared.
   */
  public final void setEditingMealType(MealType mealType) {
    if (mealType != null) {
      this.editingMealType = mealType;
    } else {
      Intrinsics.checkParameterIsNotNull(mealType, "<set-?>");
      throw null;
    }
  }

  /**
   * Holds the unit chosen in the edit dialog and is written by MetricSelectedListener; it follows
   * the same null rule as editingMealType.
   */
  public MeasurementUnit editingMealMetric;

  public final void setEditingMealMetric(MeasurementUnit metricType) {
    if (metricType != null) {
      this.editingMealMetric = metricType;
    } else {
      Intrinsics.checkParameterIsNotNull(metricType, "<set-?>");
      throw null;
    }
  }

  /**
   * Builds and shows the edit dialog for an existing entry, prefilled from that entry; changes are
   * saved only when the quantity passes both checks in the Add handler.
   */
  @Override public void onMealRemoved(PrivaVex meal) {
    if (meal == null) {
      Intrinsics.checkParameterIsNotNull(meal, "meal");
      throw null;
    }

    LayoutInflater inflater = LayoutInflater.from(this);
    // Inflated with no parent because the view is handed to the dialog builder below.
    View view = inflater.inflate(R.layout.add_food_dialog, null);
    final AppCompatSpinner mealSpinner = (AppCompatSpinner) view.findViewById(R.id.meal_dropdown);


    final EditText quantityText = (EditText) view.findViewById(R.id.quantity_edittext);

    final AppCompatSpinner metricSpinner = (AppCompatSpinner) view.findViewById(R.id.metric_dropdown);

    // The food record is looked up by the entry's food id and supplies the dialog title.
    final Food food = PrivaVexRepository.INSTANCE.getFood(meal.getFoodId());

    // Meal dropdown setup
    ArrayAdapter<String> mealAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, v.b(this));
    mealAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    Intrinsics.checkExpressionValueIsNotNull(mealSpinner, "mealSpinner");
    mealSpinner.setAdapter(mealAdapter);
    mealSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        if (v == null) {
          Intrinsics.checkParameterIsNotNull(v, "v");
          throw null;
        }

        // Positions 0 to 3 map to BREAKFAST, LUNCH, DINNER and SNACK, so position 1 sets LUNCH.
        // The save path stores mealType.ordinal() and the spinner is reselected with
        // setSelection(meal.getMealType()), so the enum order must match these positions for a
        // saved type to come back as the same item.
        switch (position) {
          case 0:
            setEditingMealType(MealType.BREAKFAST);
            break;
          case 1:
            setEditingMealType(MealType.LUNCH);
            break;
          case 2:
            setEditingMealType(MealType.DINNER);
            break;
          case 3:
            setEditingMealType(MealType.SNACK);
            break;
          default:
            break;
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    // Metric dropdown setup
    ArrayAdapter<String> metricAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, v.c(this));
    metricAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    Intrinsics.checkExpressionValueIsNotNull(metricSpinner, "metricSpinner");
    metricSpinner.setAdapter(metricAdapter);
    metricSpinner.setOnItemSelectedListener(new MetricSelectedListener(this, metricSpinner, mealSpinner, meal, quantityText, view, food));

    // Set initial values
    mealSpinner.setSelection(meal.getMealType());
    // The stored metric value is used directly as a spinner position, in the same way as the meal
    // type above.
    metricSpinner.setSelection(meal.getMetricType());
    quantityText.setText(String.valueOf(meal.getQuantity()));

    // Setup quantity field
    Intrinsics.checkExpressionValueIsNotNull(quantityText, "etMealQuantity");
    // The filter is set after the prefill, so the initial text is not passed through it; only
    // later edits are.
    quantityText.setFilters(new InputFilter[]{new DecimalInputFilter(7, 1)});

    // Show add dialog
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setView(view);
    builder.setTitle(food.getName());
    // The save path runs only when v.f returns true for the text and v.a returns true for the
    // parsed number; otherwise control falls through to the toast branch. The dialog closes on the
    // click in either case.
    builder.setPositiveButton(getString(R.string.Food_Diary_add), new DialogInterface.OnClickListener() {
      @Override
      public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkExpressionValueIsNotNull(quantityText, "etMealQuantity");
        if (v.f(quantityText.getText().toString())) {
          Intrinsics.checkExpressionValueIsNotNull(quantityText, "etMealQuantity");
          if (v.a(Double.valueOf(Double.parseDouble(quantityText.getText().toString())))) {
            Intrinsics.checkExpressionValueIsNotNull(quantityText, "etMealQuantity");
            double quantity = Double.parseDouble(quantityText.getText().toString());
            MealType mealType = editingMealType;
            if (mealType == null) {
              Intrinsics.throwUninitializedPropertyAccessException("editingMealType");
              throw null;
            }
            int mealOrdinal = mealType.ordinal();
            MeasurementUnit metricType = editingMealMetric;
            if (metricType == null) {
              Intrinsics.throwUninitializedPropertyAccessException("editingMealMetric");
              throw null;
            }
            Intrinsics.checkParameterIsNotNull(meal, "privaVex");
            Intrinsics.checkParameterIsNotNull(metricType, "metricType");
            // Opens a Realm from the repository's shared configuration. Closing it in finally
            // releases the instance even if the transaction throws.
            RealmConfiguration realmConfig = PrivaVexRepository.realmConfig;
            if (realmConfig == null) {
              Intrinsics.throwUninitializedPropertyAccessException("realmConfig");
              throw null;
            }
            Realm realm = Realm.getInstance(realmConfig);
            try {
              // The entry, the new quantity, the meal ordinal and the unit are applied together in
              // one transaction.
              realm.executeTransaction(new UpdateDiaryTransaction(meal, quantity, mealOrdinal, metricType));
            } finally {
              realm.close();
            }
            // Reached only after a successful save: the current DateTime string is passed to
            // h.j.e.h_2.a under the key LAST_ADDED_FOOD.
            h.j.e.h_2.a(PrivaVexActivity.this, "LAST_ADDED_FOOD", new DateTime().toString());
            return;
          }
        }
        // For rejected input, text that does not parse as a double gets the validation toast, and
        // a parsed number that v.a rejects gets the out-of-range toast.
        Intrinsics.checkExpressionValueIsNotNull(quantityText, "etMealQuantity");
        if (StringsKt.toDoubleOrNull(quantityText.getText().toString()) == null) {
          Toast.makeText(PrivaVexActivity.this, getString(R.string.Food_Diary_quantity_validation), Toast.LENGTH_LONG).show();
        } else {
          Intrinsics.checkExpressionValueIsNotNull(quantityText, "etMealQuantity");
          if (!v.a(StringsKt.toDoubleOrNull(quantityText.getText().toString()))) {
            Toast.makeText(PrivaVexActivity.this, getString(R.string.Food_Diary_Out_of_range), Toast.LENGTH_LONG).show();
          }
        }
      }
    });
    // Cancel only dismisses; the stored entry and both editing fields keep their current values.
    builder.setNegativeButton(getString(R.string.dialog_cancel), AddDialogCancelListener.instance);
    builder.show();
  }
}
