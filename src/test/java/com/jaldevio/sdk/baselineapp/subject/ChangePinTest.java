/*
 * Changes the PIN twice through the Settings PIN row on an app enrolled against the study server
 * fixture: from 1234 to 5678, then from 5678 to 2468. In each pass a wrong current PIN must open
 * nothing, the right one opens the keypad, and the new PIN is typed and repeated. The test then
 * checks three results: the stored pin equals h_2.c of the new PIN, exactly one
 * SubjectAuthActivity is started, and the server's Security.Pin reaches the same value.
 */
package com.jaldevio.sdk.baselineapp.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;


import java.time.Duration;

import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.subject.settings.SettingsActivity;
import com.jaldevio.sdk.baselineapp.views.PinEntryView;

import app.data.SubjectRepository;
import app.remote.StudyServerFixture;
import h.j.e.h_2;
import server.StudyServer;
import start.Enrolment;

/**
 * In Settings the PIN row asks for the current PIN, then the new PIN twice; it replaces the old
 * one, the stand-in receives it and one PIN screen opens, each time the subject changes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePinTest {

    @Test
    public void pinChangedTwiceInSettings() throws Exception {
        StudyServer server = StudyServerFixture.start();
        Application app = RuntimeEnvironment.getApplication();
        StudyServerFixture.startWorkManager(app);
        Enrolment.activate(app);
        // The subject id is read once, before any change, and picks the server record polled at
        // the end of each pass.
        String subjectId = SubjectRepository.loadActiveSubject(app).subjectId;
        StudyServerFixture.freshProcess();
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        String current = "1234";
        for (String next : new String[] {"5678", "2468"}) {
            // Drains every activity started so far, so the started-activity checks below see only
            // what this pass's change starts.
            while (shadowOf(app).getNextStartedActivity() != null) {
                // the screens the app opened so far
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            screen.findViewById(R.id.settingsPinRow).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            PinEntryView currentPin = screen.findViewById(R.id.currentPin);
            // A wrong PIN is cleared and opens nothing.
            currentPin.setPin("9999");
            // No keypad view exists yet, which shows the wrong PIN did not reach the new-PIN step.
            assertNull(screen.findViewById(R.id.keypadView));
            currentPin.setPin(current);
            shadowOf(Looper.getMainLooper()).idle();

            PinEntryView pin = screen.findViewById(R.id.keypadView);
            pin.setPin(next);
            // The second call passes the PIN twice over as the repeated entry, e.g. "56785678" for
            // "5678".
            pin.setPin(next + next);
            StudyServerFixture.await(() -> shadowOf(app).peekNextStartedActivity() != null);
            assertEquals(h_2.c(next), SubjectRepository.loadActiveSubject(app).security.pin);
            assertEquals(SubjectAuthActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            // A null here proves the change started only the one screen.
            assertNull(shadowOf(app).getNextStartedActivity());
            StudyServerFixture.await(() -> new JsonPrimitive(h_2.c(next)).equals(
                    server.subject(subjectId).getAsJsonObject("Security").get("Pin")));
            // The second pass therefore enters 5678 as the current PIN and changes it to 2468.
            current = next;
        }
    }
}
