package app.baseline.core.main.site.navigation;

import android.app.Activity;
import android.content.Intent;

import com.jaldevio.sdk.baselineapp.site.home.SiteHomeActivity;

/**
 * Navigation of the site home screen that its presenter does not cover.
 */
public class SiteHomeNavigator {

    public final SiteHomeActivity activity;

    public SiteHomeNavigator(SiteHomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Rebuilds the screen, so that its presenter reads the sites and subjects afresh.
     */
    public void refresh(Activity activity) {
        activity.recreate();
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            refresh(activity);
        }
    }
}
