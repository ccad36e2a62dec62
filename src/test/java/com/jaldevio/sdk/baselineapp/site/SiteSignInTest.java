package com.jaldevio.sdk.baselineapp.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.site.activation.SiteSubjectActivationActivity;
import com.jaldevio.sdk.baselineapp.site.admin.SiteAdminActivity;
import com.jaldevio.sdk.baselineapp.site.home.SiteHomeActivity;
import com.jaldevio.sdk.baselineapp.site.subjectlist.SubjectListActivity;

import app.remote.StudyServerFixture;
import d.a.a.a.y.site_home.SiteHomePresenter;
import start.Enrolment;

/**
 * Jobs 26 and 27: site staff sign in from the subject's login menu ("Site mode") against the
 * stand-in study server, and the site home shows the study and site summary.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteSignInTest {

    private Application app;
    private ActivityController<SiteAdminActivity> signInScreen;

    @Before
    public void setUp() throws Exception {
        StudyServerFixture.start();
        app = RuntimeEnvironment.getApplication();
        BaselineApplication.subjectAuthLaunchCount = 0;
        BaselineApplication.subjectAuthActive = false;
        BaselineApplication.siteAuthLaunchCount = 0;
        BaselineApplication.siteAuthActive = false;
        Enrolment.activateStudy(app);
    }

    @After
    public void tearDown() {
        signInScreen.destroy(); // its bus subscriptions end with it
    }

    private SiteAdminActivity signIn(String password) {
        // As the subject's login menu opens it.
        Intent intent = new Intent(app, SiteAdminActivity.class).putExtra("SITE_ADMIN_MODE", true);
        signInScreen = Robolectric.buildActivity(SiteAdminActivity.class, intent).setup();
        SiteAdminActivity activity = signInScreen.get();
        shadowOf(app).clearNextStartedActivities(); // the sign-in the app puts over any screen on start
        ((EditText) activity.findViewById(R.id.site_login_username)).setText("nurse.ldn");
        ((EditText) activity.findViewById(R.id.site_login_password)).setText(password);
        activity.findViewById(R.id.site_login_button).performClick();
        return activity;
    }

    @Test
    public void staffSignInOpensTheSiteHomeWithTheSummary() {
        SiteAdminActivity activity = signIn("Clinic-2020");
        StudyServerFixture.await(activity::isFinishing);
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(SiteHomeActivity.class.getName(), home.getComponent().getClassName());

        SiteHomeActivity siteHome = Robolectric.buildActivity(SiteHomeActivity.class, home).setup().get();
        SiteHomePresenter presenter = (SiteHomePresenter) siteHome.viewPresenter;
        StudyServerFixture.await(presenter.hasSites::get);
        assertTrue(presenter.hasEnrolledSubjects.get());
        TextView title = siteHome.findViewById(R.id.label);
        StudyServerFixture.await(() -> title.getText().toString().contains("BASELINE-01 Joint Pain Study"));

        // One site: the list button opens that site's subjects (a second on, as the button drops quicker clicks).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        siteHome.findViewById(R.id.actionButton).performClick();
        StudyServerFixture.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(SubjectListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("site-ldn-01", list.getStringExtra("site_id"));
    }

    /** Job 28: a site's subject list shows the subjects the server has for it; a subject not set up on this device opens its activation. */
    @Test
    public void siteSubjectListShowsTheSitesSubjectsAndATapOpensActivation() {
        StudyServerFixture.await(signIn("Clinic-2020")::isFinishing);
        shadowOf(app).clearNextStartedActivities();
        Intent intent = new Intent(app, SubjectListActivity.class).putExtra("site_id", "site-ldn-01");
        SubjectListActivity list = Robolectric.buildActivity(SubjectListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        StudyServerFixture.await(() -> rows.getAdapter().getItemCount() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);

        shadowOf(app).clearNextStartedActivities();
        rows.getChildAt(0).performClick();
        assertEquals(SiteSubjectActivationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordIsRefused() {
        SiteAdminActivity activity = signIn("wrong");
        StudyServerFixture.await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
