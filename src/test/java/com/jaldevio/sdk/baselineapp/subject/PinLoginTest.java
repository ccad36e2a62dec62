package com.jaldevio.sdk.baselineapp.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.subject.activation.sections.PrivacyPolicyActivity;
import com.jaldevio.sdk.baselineapp.views.PinEntryView;

import app.remote.StudyServerFixture;
import start.Enrolment;

/** Job 6: the PIN screen lets the subject in with the PIN set at setup, typed on the screen, and not with another. */
@RunWith(RobolectricTestRunner.class)
public class PinLoginTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        StudyServerFixture.start();
        app = RuntimeEnvironment.getApplication();
        Enrolment.activate(app);
    }

    @Test
    public void theSubjectsPinOpensTheAppAndAnotherDoesNot() {
        SubjectAuthActivity screen = Robolectric.buildActivity(SubjectAuthActivity.class).setup().get();
        PinEntryView pin = screen.findViewById(R.id.create_pin);

        pin.setPin("9999");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());

        pin.setPin("1234");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        // The terms are not accepted yet, so the privacy policy comes next.
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
