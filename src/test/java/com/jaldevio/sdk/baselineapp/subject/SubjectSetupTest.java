/*
 * Runs a fresh install by touch from the first screen to Home and checks what the study server
 * holds for the subject, with a second test that enters the study code through the scanner.
 * WorkManager is started in setUp, so uploads queued during setup reach the server. follow waits
 * for the next started screen of a given kind and skips any other screens started first, and tap
 * waits out the one-second guard on button clicks. Invalid study, subject and PIN entries are
 * tried before the valid ones, to check that each is rejected by a toast or by clearing the field.
 */
package com.jaldevio.sdk.baselineapp.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.journeyapps.barcodescanner.BarcodeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import camera.ScannerCamera;
import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.InstanceActivity;
import com.jaldevio.sdk.baselineapp.site.auth.SiteAuthActivity;
import com.jaldevio.sdk.baselineapp.subject.activation.ActivationActivity;
import com.jaldevio.sdk.baselineapp.subject.activation.SubjectSetupActivity;
import com.jaldevio.sdk.baselineapp.subject.home.HomeActivity;
import com.jaldevio.sdk.baselineapp.views.PinEntryView;

import app.data.SubjectRepository;
import app.remote.StudyServerFixture;
import h.j.e.h_2;
import server.StudyServer;

/**
 * Jobs 3 to 5 on a fresh install, by touch: the study code (typed or scanned), the welcome, the choice of
 * enrolment, the subject code, the PIN twice and the security question and answer, then Home with the PIN
 * screen; the study server receives the PIN's hash, the question and the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class SubjectSetupTest {

    private Application app;
    private StudyServer server;

    @Before
    public void setUp() throws Exception {
        server = StudyServerFixture.start();
        app = RuntimeEnvironment.getApplication();
        StudyServerFixture.freshProcess();
        StudyServerFixture.startWorkManager(app);
    }

    /** The next screen the app opens of the given kind, as Android would start it; others it opened are passed by. */
    private <T extends Activity> T follow(Class<T> kind) {
        // Polls because some screens are started from asynchronous work; each poll discards at
        // most one non-matching start and then looks again.
        StudyServerFixture.await(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            if (next != null && !next.getComponent().getClassName().equals(kind.getName())) {
                shadowOf(app).getNextStartedActivity();
            }
            return next != null && next.getComponent().getClassName().equals(kind.getName());
        });
        // Builds the screen from the exact intent that was started, so its extras reach it as
        // Android would pass them.
        return Robolectric.buildActivity(kind, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** A tap a moment after the screen shows (its buttons pass on no click within a second). */
    private static void tap(android.view.View button) {
        // Idles one second of main-thread time first, so the click is not dropped by the guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void freshInstallByTouchReachesHomeAndTheServerGetsPinQuestionAndAnswer() {
        // The first screen sets up the app and then starts Activation, which follow picks up.
        Robolectric.buildActivity(InstanceActivity.class).setup();
        ActivationActivity activation = follow(ActivationActivity.class);

        PinEntryView studyCode = activation.findViewById(R.id.studyCode);
        studyCode.setPin("BSL009");
        // An invalid study code must give this toast before the valid one is entered in the same
        // field.
        StudyServerFixture.await(() -> "The study activation code is not valid.".equals(ShadowToast.getTextOfLatestToast()));
        studyCode.setPin("BSL001");
        // The dialog must show while the code is being checked and be gone once the continue
        // button exists.
        assertTrue(activation.progressDialog.isShowing());
        StudyServerFixture.await(() -> activation.findViewById(R.id.continueButton) != null);
        assertFalse(activation.progressDialog.isShowing());

        tap(activation.findViewById(R.id.continueButton));
        tap(activation.findViewById(R.id.subjectModeButton));
        PinEntryView subjectCode = activation.findViewById(R.id.subjectCode);
        subjectCode.setPin("111111");
        StudyServerFixture.await(() -> "The subject activation code is not valid.".equals(ShadowToast.getTextOfLatestToast()));
        // A valid subject code then opens the setup screen, which is reached only through follow.
        subjectCode.setPin("482915");

        SubjectSetupActivity setup = follow(SubjectSetupActivity.class);
        PinEntryView pin = setup.findViewById(R.id.keypadView);
        pin.setPin("2468");
        // The first four digits followed by a different four do not match, and the field is
        // emptied so the PIN can be entered again.
        pin.setPin("24681357");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", pin.getPin());
        pin.setPin("2468");
        // A PIN whose second four digits repeat the first four is accepted, after which the
        // security question picker appears.
        pin.setPin("24682468");
        StudyServerFixture.await(() -> setup.findViewById(R.id.selectedQuestion) != null);
        setup.findViewById(R.id.selectedQuestion).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ((EditText) setup.findViewById(R.id.securityAnswer)).setText("Rex");
        // Saving the question and answer finishes setup; Home opens and then the PIN screen.
        setup.findViewById(R.id.saveQna).performClick();

        follow(HomeActivity.class);
        SubjectAuthActivity login = follow(SubjectAuthActivity.class);
        PinEntryView loginPin = login.findViewById(R.id.create_pin);
        loginPin.setPin("9999");
        shadowOf(Looper.getMainLooper()).idle();
        // A wrong PIN at sign-in must empty the field.
        assertEquals("", loginPin.getPin());

        // Waits until the answer reaches the server as a plain value, since the upload is
        // asynchronous.
        StudyServerFixture.await(() -> server.subject("subj-ldn-001").getAsJsonObject("Security").get("SecurityAnswer").isJsonPrimitive());
        JsonObject security = server.subject("subj-ldn-001").getAsJsonObject("Security");
        // The server's PIN and the local subject's PIN must both equal h_2.c of the PIN that was
        // typed.
        assertEquals(h_2.c("2468"), security.get("Pin").getAsString());
        assertEquals("What was the name of your first pet?", security.get("SecurityQuestion").getAsString());
        // The answer was typed as "Rex" but the expected value is h_2.c of "rex".
        assertEquals(h_2.c("rex"), security.get("SecurityAnswer").getAsString());
        assertEquals(h_2.c("2468"), SubjectRepository.loadActiveSubject(app).security.pin);
    }

    @Test
    public void scannedStudyCodeActivatesAndSiteModeOpensSiteSignIn() throws Exception {
        ActivationActivity activation = Robolectric.buildActivity(ActivationActivity.class).setup().get();

        // Feeds the code in through the scanner view; show must return true for the scan to count.
        assertTrue(ScannerCamera.show((BarcodeView) activation.findViewById(R.id.scanner), "BSL001"));
        StudyServerFixture.await(() -> activation.findViewById(R.id.continueButton) != null);
        tap(activation.findViewById(R.id.continueButton));
        tap(activation.findViewById(R.id.siteModeButton));

        // No launcher screen was started in this test, so the next start is the site sign-in
        // opened by the site mode button.
        assertEquals(SiteAuthActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
