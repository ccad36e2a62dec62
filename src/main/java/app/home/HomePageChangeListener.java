/*
 * Records an analytics event each time the home ViewPager settles on a page. The scroll and
 * scroll-state callbacks are left empty, so only a completed page selection is tracked.
 */
package app.home;

import androidx.viewpager.widget.ViewPager;

import com.jaldevio.sdk.baselineapp.subject.home.HomeActivity;

import app.ui.common.analytics.Analytics;
import app.ui.common.analytics.AnalyticsEvent;

/**
 * Listens to page changes on the ViewPager (the notifications tab vs the journey tab).
 */
public class HomePageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * Used only to reach the application context for Analytics.
     */
    public final HomeActivity activity;

    public HomePageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // Empty
    }

    @Override
    public void onPageSelected(int i) {
        // The events are chosen by raw position. Position 0 tracks the notification event and
        // position 1 tracks the journey event. Any other index records nothing.
        if (i == 0) {
            Analytics.getInstance(activity.getApplicationContext()).track(AnalyticsEvent.SUBJECT_HOME_NOTIFICATION_CLICKED);
        } else if (i == 1) {
            Analytics.getInstance(activity.getApplicationContext()).track(AnalyticsEvent.SUBJECT_HOME_JOURNEY_CLICKED);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // Empty
    }
}
