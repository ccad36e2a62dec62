package com.jaldevio.sdk.baselineapp.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.subject.activation.sections.PrivacyPolicyActivity;
import com.jaldevio.sdk.baselineapp.subject.settings.SettingsActivity;
import com.jaldevio.sdk.baselineapp.views.PinEntryView;

import app.remote.StudyServerFixture;
import app.ui.auth.fingerprint.FingerprintDialogFragment;
import start.Enrolment;
import util.security.store.PreferenceStore;

/**
 * Jobs 6 and 7: the PIN screen lets the subject in with the PIN set at setup, typed on the screen, and
 * not with another; a fingerprint set up in Settings lets the subject in from the PIN screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PinLoginTest {

    private Application app;
    private ShadowFingerprintManager sensor;

    @Before
    public void setUp() throws Exception {
        StudyServerFixture.start();
        app = RuntimeEnvironment.getApplication();
        Enrolment.activate(app);
        // The device has a sensor with a fingerprint enrolled.
        sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static FingerprintDialogFragment fingerprintDialog(SubjectAuthActivity screen) {
        return (FingerprintDialogFragment) screen.getFragmentManager().findFragmentByTag("FingerprintDialogFragment");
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

    @Test
    public void aFingerprintSetUpInSettingsSignsInAfterARestartAndCancelDoesNot() throws Exception {
        // Not set up yet: the PIN screen offers no fingerprint.
        assertNull(fingerprintDialog(Robolectric.buildActivity(SubjectAuthActivity.class).setup().get()));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle(2);
        settings.findViewById(R.id.settingsFingerprintRow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sensor.authenticationSucceeds();
        idle(2);

        // The next sign-in offers the fingerprint; Cancel leaves the PIN screen, where the PIN signs in.
        SubjectAuthActivity screen = Robolectric.buildActivity(SubjectAuthActivity.class).setup().get();
        fingerprintDialog(screen).getDialog().findViewById(R.id.cancel_button).performClick();
        idle(2);
        assertFalse(screen.isFinishing());
        ((PinEntryView) screen.findViewById(R.id.create_pin)).setPin("1234");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());

        // A restart: what the app held in memory is gone, its storage stays.
        Field key = PreferenceStore.class.getDeclaredField("key");
        key.setAccessible(true);
        key.set(null, null);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens opened so far
        }
        screen = Robolectric.buildActivity(SubjectAuthActivity.class).setup().get();
        assertTrue(fingerprintDialog(screen).isAdded());
        sensor.authenticationSucceeds();
        idle(2);
        assertTrue(screen.isFinishing());
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
