package app.privavex.ui;

import com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex;

import app.ui.base.BaseCallback;

/**
 * Screen-side receiver for meal events forwarded by PrivaVexViewModel.
 */
public interface PrivaVexView extends BaseCallback {
    void onMealAdded(PrivaVex meal);
    void onMealRemoved(PrivaVex meal);
}
