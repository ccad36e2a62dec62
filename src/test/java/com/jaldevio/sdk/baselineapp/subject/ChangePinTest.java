package com.jaldevio.sdk.baselineapp.subject;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.subject.settings.SettingsActivity;
import com.jaldevio.sdk.baselineapp.views.PinEntryView;

import app.data.SubjectRepository;
import app.remote.StudyServerFixture;
import h.j.e.h_2;
import start.Enrolment;

/** Job 9: in Settings the subject types a new PIN twice; it replaces the old one and the PIN screen opens. */
@RunWith(RobolectricTestRunner.class)
public class ChangePinTest {

    @Test
    public void newPinTwiceIsSavedAndLoginOpens() throws Exception {
        StudyServerFixture.start();
        Application app = RuntimeEnvironment.getApplication();
        Enrolment.activate(app);
        BaselineApplication.subjectAuthLaunchCount = 0;
        BaselineApplication.subjectAuthActive = false;
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        screen.showResetForm();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens the app opened on the way in
        }

        PinEntryView pin = screen.findViewById(R.id.keypadView);
        pin.setPin("5678");
        pin.setPin("56785678");
        StudyServerFixture.await(() -> h_2.c("5678").equals(SubjectRepository.loadActiveSubject(app).security.pin));
        assertEquals(h_2.c("5678"), SubjectRepository.loadActiveSubject(app).security.pin);

        StudyServerFixture.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(SubjectAuthActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
