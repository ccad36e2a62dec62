/*
 * Rebuilds timeline reminder alarms through TimelineScheduler for any broadcast this receiver
 * gets, without reading the intent's action or extras.
 */
package com.jaldevio.sdk.baselineapp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.data.questionnaire.TimelineScheduler;

public class BootReceiver extends BroadcastReceiver {
    public BootReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        TimelineScheduler.scheduleTimelineReminders(context);
    }
}
