package app.privavex.ui;

import com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex;

/**
 * Row-level callbacks that PrivaVexAdapter hands to every MealItemViewModel.
 */
public interface PrivaVexCallback {
    void onMealAdded(PrivaVex meal);
    void onMealRemoved(PrivaVex meal);
}
