package app.ui.common.analytics;

import android.content.Context;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Tracks user actions. This build has no analytics service to send them to, so each event is
 * written to the log.
 */
public final class Analytics {

    private static final String TAG = "Analytics";
    private static Analytics instance;

    private Analytics() {
    }

    public static synchronized Analytics getInstance(Context context) {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    public static Analytics from(Context context) {
        return getInstance(context);
    }

    /** The time of an event, as sent with DATE_TIME. */
    public static String getDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date());
    }

    public static String timestamp() {
        return getDateTime();
    }

    public void track(AnalyticsEvent event, AnalyticsParam... params) {
        Log.i(TAG, event + " " + Arrays.toString(params));
    }

    public void logEvent(AnalyticsEvent event, AnalyticsParam... params) {
        track(event, params);
    }

    public void log(AnalyticsEvent event, AnalyticsParam... params) {
        track(event, params);
    }
}
