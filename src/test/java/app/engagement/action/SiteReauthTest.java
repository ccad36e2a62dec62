/*
 * Activates the study and signs a site user in through SiteAdminActivity. It then starts a fresh
 * fixture server, so the stored token is one the server never issued. An enrolment is started, and
 * SiteHomeActivity's presenter must show a password dialog. Confirming it with the same password
 * must get the subject onto the server.
 */
package app.engagement.action;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.site.admin.SiteAdminActivity;
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.EnrolSiteSubjectActivity;
import com.jaldevio.sdk.baselineapp.site.home.SiteHomeActivity;

import app.remote.StudyServerFixture;
import d.a.a.a.y.site_home.SiteHomePresenter;
import server.StudyServer;
import start.Enrolment;

/**
 * Site home's re-authentication prompt: an enrolment the server refused for the site user's token
 * (the server no longer knows it) prompts for the password, which gets a new token, and the
 * enrolment then goes through.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteReauthTest {

    @Test
    public void enrolmentRefusedForItsTokenGoesThroughAfterThePasswordIsTypedAgain() throws Exception {
        StudyServerFixture.start();
        Application app = RuntimeEnvironment.getApplication();
        StudyServerFixture.startWorkManager(app);
        Enrolment.activateStudy(app);
        SiteAdminActivity signIn = Robolectric.buildActivity(SiteAdminActivity.class,
                new Intent(app, SiteAdminActivity.class).putExtra("SITE_ADMIN_MODE", true)).setup().get();
        ((EditText) signIn.findViewById(R.id.site_login_username)).setText("nurse.ldn");
        ((EditText) signIn.findViewById(R.id.site_login_password)).setText("Clinic-2020");
        signIn.findViewById(R.id.site_login_button).performClick();
        // A successful sign-in finishes the activity, so the test waits for isFinishing before
        // going on.
        StudyServerFixture.await(signIn::isFinishing);
        // Started only after sign-in completes, so the token saved by sign-in came from the
        // earlier server.
        StudyServer server = StudyServerFixture.start(); // a server that never issued the stored token

        EnrolSiteSubjectActivity enrol = Robolectric.buildActivity(EnrolSiteSubjectActivity.class).setup().get();
        ((EditText) enrol.findViewById(R.id.enrol_subject_id)).setText("LDN01-021");
        enrol.findViewById(R.id.enrol_button).performClick();

        SiteHomePresenter home = (SiteHomePresenter) Robolectric.buildActivity(SiteHomeActivity.class).setup().get().viewPresenter;
        StudyServerFixture.await(() -> home.dialog != null && home.dialog.isShowing());
        // While the dialog is showing, the refused enrolment has not created the subject on the
        // server.
        assertNull(server.subjectByName("LDN01-021"));
        ((EditText) shadowOf(home.dialog).getView()).setText("Clinic-2020");
        // Typing the same password and confirming must fetch a new token and resend the enrolment.
        home.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StudyServerFixture.await(() -> server.subjectByName("LDN01-021") != null);
        // Advancing the main looper by one second of virtual time lets main-thread work still
        // queued after the upload run before the record is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The server's record of the enrolled subject must carry an Id.
        assertNotNull(server.subjectByName("LDN01-021").get("Id"));
    }
}
