/*
 * Calls the alarm receiver directly with request code 8 after starting the study server fixture
 * and activating enrolment. It then checks three effects: a notification is posted under id 8 with
 * the symptom-assessment open title, no wake lock is left held, and a stored Session has that
 * title as its token.
 */
package com.jaldevio.sdk.baselineapp.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

import com.jaldevio.sdk.asz10910.R;

import app.data.EngagementApplication;
import app.model.Session;
import app.query.Query;
import app.remote.StudyServerFixture;
import app.storage.engine.QueryExecutor;
import start.Enrolment;

/** A delivered symptom-assessment reminder alarm posts its notification and keeps it as a Session. */
@RunWith(RobolectricTestRunner.class)
public class AlarmReminderTest {

    @Test
    public void deliveredReminderPostsItsNotificationAndStoresASession() throws Exception {
        StudyServerFixture.start();
        Application application = RuntimeEnvironment.getApplication();
        Enrolment.activate(application);

        // The receiver is called directly rather than through a broadcast. Request code 8 in the
        // extra is the same id the posted notification is looked up by below.
        new AlarmBroadcastReceiver().onReceive(application, new Intent(application, AlarmBroadcastReceiver.class).putExtra("REQUEST_CODE", 8));

        String title = application.getString(R.string.Patient_Symptom_Assessment_Open_Title);
        Notification posted = shadowOf((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(8);
        assertEquals(title, shadowOf(posted).getContentTitle().toString());
        // getLatestWakeLock is the most recent lock Robolectric saw created, so this requires the
        // receiver to have released any lock it took before returning.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        // A stored session is matched by its token equalling the notification title, not by an id.
        assertTrue(((QueryExecutor) EngagementApplication.engineOf(application)).findAll(Query.create(Session.class))
                .stream().anyMatch(session -> title.equals(session.token)));
    }
}
