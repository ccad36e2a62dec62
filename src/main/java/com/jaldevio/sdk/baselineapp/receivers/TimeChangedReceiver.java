/*
 * For any broadcast it receives, brings InstanceActivity forward when the tracked current activity
 * is missing, collected or of another type. NEW_TASK is required to start an activity from a
 * receiver context.
 */
package com.jaldevio.sdk.baselineapp.receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.InstanceActivity;

import java.lang.ref.WeakReference;

public class TimeChangedReceiver extends BroadcastReceiver {

    public TimeChangedReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // The flag is true when the counter is zero or below, so a launch happens only while the
        // counter is positive.
        boolean isAppRunning = BaselineApplication.startedActivityCount <= 0;

        if (!isAppRunning) {

            WeakReference<Activity> activity = BaselineApplication.currentActivity;

            if ((activity == null) || (activity.get() == null) || (!(BaselineApplication.currentActivity.get() instanceof InstanceActivity))) {
                Intent dashboardIntent = new Intent(context, InstanceActivity.class);
                dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                context.startActivity(dashboardIntent);
            }
        }
    }
}
