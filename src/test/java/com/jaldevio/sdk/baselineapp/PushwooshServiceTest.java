/*
 * Saves a study and an activated subject, hands a push that carries only a title to Pushwoosh's
 * receive, and waits for the subject's messages to be stored. The messages are stored as Session
 * rows keyed by message id, with the title in token and the text in deviceId.
 */
package com.jaldevio.sdk.baselineapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.pushwoosh.Pushwoosh;
import com.pushwoosh.notification.PushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.data.EngagementApplication;
import app.data.StoreApplication;
import app.database.Database;
import app.model.Session;
import app.model.StudyRecord;
import app.model.SubjectRecord;
import app.remote.StudyServerFixture;

/**
 * A push that arrives in the background is shown as a notification and makes the app fetch the subject's
 * messages from the study server and keep them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreApplication.class)
public class PushwooshServiceTest {

    @Test
    public void receivedPushFetchesAndStoresTheSubjectsMessages() throws Exception {
        StudyServerFixture.start();
        Context context = RuntimeEnvironment.getApplication();
        Database store = EngagementApplication.engineOf(context);
        StudyRecord study = new StudyRecord();
        study.id = "6d1f3c2e-4b1a-4f0e-9a77-0c5e2b9d1a01";
        study.environment = 1;
        store.save(study);
        SubjectRecord subject = new SubjectRecord();
        subject.id = "local-1";
        subject.subjectId = "subj-ldn-001";
        subject.subjectCode = "subj-ldn-001";
        subject.activated = true;
        store.save(subject);

        Bundle payload = new Bundle();
        payload.putString("title", "New message");
        // receive returns a non-null result for the push; the message fetch then completes
        // asynchronously, so the test waits for it.
        assertNotNull(Pushwoosh.getInstance().receive(new PushMessage(payload)));

        // Two rows are expected, msg-welcome and msg-reminder, both served by the local study
        // server.
        StudyServerFixture.await(() -> store.list(Session.class, 10).size() == 2);
        // get() throws if no welcome row exists, which fails the test.
        Session welcome = store.list(Session.class, 10).stream().filter(s -> s.id.equals("msg-welcome")).findFirst().get();
        assertEquals("Welcome", welcome.token);
        assertEquals("Thank you for taking part in the study.", welcome.deviceId);
        assertTrue(store.list(Session.class, 10).stream().anyMatch(s -> s.id.equals("msg-reminder")));
    }
}
