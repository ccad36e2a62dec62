/*
 * Drives the staff side of the app through Robolectric. It covers sign-in by password, sign-in
 * while the server is stopped, and sign-in through GssoAuthenticatorActivity; the site home's
 * summary and buttons; searching sites and subjects; activating a site subject by code; enrolling
 * device and site subjects; and withdrawing and re-enrolling a subject by swipe. signIn keeps each
 * sign-in screen's controller in a shared field so tearDown can destroy it. nextStarted pulls
 * queued started intents until one of the wanted screen class appears, and showRows lays out a
 * list so its rows can be clicked. Many taps are preceded by a one-second idle to get past the
 * buttons' click guard.
 */
package com.jaldevio.sdk.baselineapp.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.InstanceActivity;
import com.jaldevio.sdk.baselineapp.site.activation.SiteSubjectActivationActivity;
import com.jaldevio.sdk.baselineapp.subject.SiteSubjectAuthActivity;
import com.jaldevio.sdk.baselineapp.site.admin.SiteAdminActivity;
import com.jaldevio.sdk.baselineapp.site.auth.SiteAuthActivity;
import com.jaldevio.sdk.baselineapp.site.datasync.SiteDataSyncActivity;
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.EnrolPrimarySubjectActivity;
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.EnrolSiteSubjectActivity;
import com.jaldevio.sdk.baselineapp.site.home.SiteHomeActivity;
import com.jaldevio.sdk.baselineapp.site.questionnairelist.SiteQuestionnairesActivity;
import com.jaldevio.sdk.baselineapp.subject.SubjectAuthActivity;
import com.jaldevio.sdk.baselineapp.subject.home.HomeActivity;
import com.jaldevio.sdk.baselineapp.views.PinEntryView;
import com.jaldevio.sdk.baselineapp.site.sitelist.SiteListActivity;
import com.jaldevio.sdk.baselineapp.site.subjectlist.SubjectListActivity;

import app.data.SubjectRepository;
import app.engagement.action.EngagementManager;
import app.model.SubjectRecord;
import app.remote.StudyServerFixture;
import app.ui.binding.ActivitySubjectListBinding;
import d.a.a.a.y.site_home.SiteHomePresenter;
import gsso.GssoAuthenticatorActivity;
import server.StudyServer;
import start.Enrolment;

/**
 * Jobs 26 and 27: site staff sign in from the subject's login menu ("Site mode") against the
 * stand-in study server (by password, offline, or through the GSSO authenticator's stand-in), and
 * the site home shows the study and site summary.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteSignInTest {

    private Application app;
    private StudyServer server;
    /**
     * Holds the last sign-in screen built by signIn or by the GSSO test, and tearDown destroys it.
     * Every test here builds one; a test that built none would make tearDown fail on null.
     */
    private ActivityController<SiteAdminActivity> signInScreen;

    @Before
    public void setUp() throws Exception {
        server = StudyServerFixture.start();
        app = RuntimeEnvironment.getApplication();
        StudyServerFixture.freshProcess();
        StudyServerFixture.startWorkManager(app);
        // Only the study is activated, with no device subject. Tests that need the device's own
        // subject also call Enrolment.activate themselves.
        Enrolment.activateStudy(app);
    }

    @After
    public void tearDown() {
        // Only the last controller is destroyed here; the offline test destroys its earlier
        // sign-in screens itself.
        signInScreen.destroy(); // its bus subscriptions end with it
    }

    private SiteAdminActivity signIn(String password) {
        // The default user is nurse.ldn, whose sign-in leads to the single site site-ldn-01 in the
        // tests below.
        return signIn("nurse.ldn", password);
    }

    private SiteAdminActivity signIn(String username, String password) {
        // As the subject's login menu opens it.
        Intent intent = new Intent(app, SiteAdminActivity.class).putExtra("SITE_ADMIN_MODE", true);
        // setup() takes the screen through create, start and resume, so its fields exist before
        // they are filled.
        signInScreen = Robolectric.buildActivity(SiteAdminActivity.class, intent).setup();
        SiteAdminActivity activity = signInScreen.get();
        ((EditText) activity.findViewById(R.id.site_login_username)).setText(username);
        ((EditText) activity.findViewById(R.id.site_login_password)).setText(password);
        // The click only starts the sign-in. Callers see the outcome by waiting for the screen to
        // finish or for a dialog.
        activity.findViewById(R.id.site_login_button).performClick();
        return activity;
    }

    @Test
    public void staffSignInOpensTheSiteHomeWithTheSummary() {
        SiteAdminActivity activity = signIn("Clinic-2020");
        // Success shows as the sign-in screen finishing, with the site home queued as the next
        // started screen.
        StudyServerFixture.await(activity::isFinishing);
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(SiteHomeActivity.class.getName(), home.getComponent().getClassName());

        SiteHomeActivity siteHome = Robolectric.buildActivity(SiteHomeActivity.class, home).setup().get();
        // viewPresenter is cast to SiteHomePresenter so its observable flags can be read. hasSites
        // turning true is the sign that the summary has loaded.
        SiteHomePresenter presenter = (SiteHomePresenter) siteHome.viewPresenter;
        StudyServerFixture.await(presenter.hasSites::get);
        assertTrue(presenter.hasEnrolledSubjects.get());
        TextView title = siteHome.findViewById(R.id.label);
        // The title is filled in asynchronously, so it is awaited. The subtitle check after it
        // only requires a 1 somewhere in the text.
        StudyServerFixture.await(() -> title.getText().toString().contains("BASELINE-01 Joint Pain Study"));
        assertTrue(((TextView) siteHome.findViewById(R.id.site_home_sub_title)).getText().toString().contains("1"));
        assertEquals(android.view.View.VISIBLE, siteHome.findViewById(R.id.site_home_enrol_site).getVisibility());

        // One site: the list button opens that site's subjects (a second on, as the button drops quicker clicks).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        siteHome.findViewById(R.id.actionButton).performClick();
        // peek waits without taking the intent, so getNextStartedActivity can take it on the next
        // line.
        StudyServerFixture.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(SubjectListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("site-ldn-01", list.getStringExtra("site_id"));

        // The data sync list is a staff screen: no PIN screen of the device's subject comes over it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        siteHome.findViewById(R.id.site_home_data_sync).performClick();
        Intent sync = shadowOf(app).getNextStartedActivity();
        assertEquals(SiteDataSyncActivity.class.getName(), sync.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(SiteDataSyncActivity.class, sync).setup().get().findViewById(R.id.recyclerView));
        // Null here shows that setting up the sync screen queued no further start.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Staff signed in and left: the subject's start opens home and one PIN screen; staff back on a staff screen sign in again. */
    @Test
    public void afterStaffLeaveTheSubjectsStartAsksThePinOnceAndStaffSignInAgain() throws Exception {
        Enrolment.activate(app);
        // Activating the device subject before staff sign in gives the later start a subject whose
        // PIN is asked.
        StudyServerFixture.await(signIn("Clinic-2020")::isFinishing);
        ActivityController<SiteHomeActivity> siteHome = Robolectric.buildActivity(SiteHomeActivity.class, nextStarted(SiteHomeActivity.class)).setup();
        assertNull(shadowOf(app).getNextStartedActivity()); // just signed in: not asked again
        // Pausing and stopping both staff screens plays staff leaving the app before the subject's
        // start screen runs.
        signInScreen.pause().stop();
        siteHome.pause().stop();

        // Building InstanceActivity queues HomeActivity, and building HomeActivity then queues the
        // subject's PIN screen.
        Robolectric.buildActivity(InstanceActivity.class).setup();
        StudyServerFixture.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        Robolectric.buildActivity(HomeActivity.class, home).setup();
        Intent pin = shadowOf(app).getNextStartedActivity();
        assertEquals(SubjectAuthActivity.class.getName(), pin.getComponent().getClassName());
        // The PIN screen stays open, and the following null shows that only one PIN screen was
        // queued.
        assertFalse(Robolectric.buildActivity(SubjectAuthActivity.class, pin).setup().get().isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Bringing the site home back to the foreground starts SiteAuthActivity for a result,
        // asking staff to authenticate again.
        siteHome.restart().resume();
        ShadowActivity.IntentForResult again = shadowOf(siteHome.get()).getNextStartedActivityForResult();
        assertEquals(SiteAuthActivity.class.getName(), again.intent.getComponent().getClassName());
        ActivityController<SiteAuthActivity> auth = Robolectric.buildActivity(SiteAuthActivity.class, again.intent);
        // The caller is set by hand because a screen built directly by Robolectric has no calling
        // activity, unlike one reached through startActivityForResult.
        shadowOf(auth.get()).setCallingActivity(siteHome.get().getComponentName());
        assertFalse(auth.setup().get().isFinishing());
    }

    /**
     * A staff member with two sites finds them, and a site's subjects, by search; a subject
     * not yet set up on this device is activated by its code, which opens its questionnaires. The
     * device's own subject stays the active one with its contact details throughout.
     */
    @Test
    public void sitesAndSubjectsAreSearchedAndASiteSubjectIsActivatedOnTheSiteDevice() throws Exception {
        Enrolment.activate(app);
        // lead.nurse has two sites, so the list button opens the site list rather than a subject
        // list.
        StudyServerFixture.await(signIn("lead.nurse", "Joints-2020")::isFinishing);
        SiteHomeActivity siteHome = Robolectric.buildActivity(SiteHomeActivity.class, nextStarted(SiteHomeActivity.class)).setup().get();
        StudyServerFixture.await(((SiteHomePresenter) siteHome.viewPresenter).hasSites::get);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        siteHome.findViewById(R.id.actionButton).performClick();
        StudyServerFixture.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        SiteListActivity sites = Robolectric.buildActivity(SiteListActivity.class, nextStarted(SiteListActivity.class)).setup().get();
        RecyclerView siteRows = sites.findViewById(R.id.recyclerView);
        StudyServerFixture.await(() -> siteRows.getAdapter().getItemCount() == 2);

        // London first (its subjects include the device's own, which must survive the fetch).
        showRows(siteRows).getChildAt(0).performClick();
        Intent london = nextStarted(SubjectListActivity.class);
        assertEquals("site-ldn-01", london.getStringExtra("site_id"));
        // Building the London list triggers its fetch. The test waits for that request to appear
        // in the server's request log rather than for rows.
        Robolectric.buildActivity(SubjectListActivity.class, london).setup();
        StudyServerFixture.await(() -> server.requests().contains("GET api/Subject/GetSubjectsBySite"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Passing false filters on the text without submitting it. The site count is asserted at
        // once, with no wait.
        sites.searchView.setQuery("manchester", false);
        assertEquals(1, siteRows.getAdapter().getItemCount());
        showRows(siteRows).getChildAt(0).performClick();
        SubjectListActivity subjects = Robolectric.buildActivity(SubjectListActivity.class, nextStarted(SubjectListActivity.class)).setup().get();
        RecyclerView rows = subjects.findViewById(R.id.recyclerView);
        StudyServerFixture.await(() -> rows.getAdapter().getItemCount() == 2);
        // Searching 002 narrows the two Manchester subjects to one. This filter's result is
        // awaited.
        subjects.searchView.setQuery("002", false);
        StudyServerFixture.await(() -> rows.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list's rebind
        showRows(rows).getChildAt(0).performClick();

        Intent activation = nextStarted(SiteSubjectActivationActivity.class);
        // The activation screen is built from a copy, leaving the started intent as it was for
        // receiveResult below.
        SiteSubjectActivationActivity activate = Robolectric.buildActivity(SiteSubjectActivationActivity.class, new Intent(activation)).setup().get();
        ((PinEntryView) activate.findViewById(R.id.subjectCode)).setPin("730275");
        // Entering the subject's code ends with the activation screen finishing.
        StudyServerFixture.await(activate::isFinishing);
        // Robolectric does not pass results between screens built separately, so the activation
        // result is handed to the subject list by hand; the list then opens the subject's
        // questionnaires.
        shadowOf(subjects).receiveResult(activation, Activity.RESULT_OK, shadowOf(activate).getResultIntent());
        Intent questionnaires = nextStarted(SiteQuestionnairesActivity.class);
        assertEquals("subj-mcr-002", questionnaires.getStringExtra("SiteModeSubjectId"));

        // Back from the subject's PIN screen (opened with its screen's extras) activates that subject again.
        Intent pin = new Intent(app, SiteSubjectAuthActivity.class).putExtras(questionnaires);
        // The PIN screen takes the questionnaire screen's extras. Pressing back on it queues
        // activation for the same subject, carried in SUBJECT_ID.
        Robolectric.buildActivity(SiteSubjectAuthActivity.class, pin).setup().get().onBackPressed();
        assertEquals("subj-mcr-002", nextStarted(SiteSubjectActivationActivity.class).getStringExtra("SUBJECT_ID"));

        // After activating subj-mcr-002, the active subject must still be the device's own
        // LDN01-001 with its contact details.
        SubjectRecord own = SubjectRepository.loadActiveSubject(app);
        assertEquals("LDN01-001", own.clientFacingName);
        assertTrue(EngagementManager.hasContactInfoFor(app, own.id));
    }

    /** From the site home, a subject enrolled for this device and one for the site reach the server;
     *  an id the server already holds brings the site home's prompt for another id. */
    @Test
    public void deviceAndSiteSubjectEnrolmentsReachTheServer() {
        // A fixed ANDROID_ID is written so the DeviceId recorded for the device enrolment can be
        // compared below.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        StudyServerFixture.await(signIn("Clinic-2020")::isFinishing);
        SiteHomeActivity siteHome = Robolectric.buildActivity(SiteHomeActivity.class, nextStarted(SiteHomeActivity.class)).setup().get();
        StudyServerFixture.await(((SiteHomePresenter) siteHome.viewPresenter).hasSites::get);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        siteHome.findViewById(R.id.site_home_enrol_primary).performClick();
        EnrolPrimarySubjectActivity device = Robolectric.buildActivity(EnrolPrimarySubjectActivity.class, nextStarted(EnrolPrimarySubjectActivity.class)).setup().get();
        ((EditText) device.findViewById(R.id.enrol_subject_id)).setText("LDN01-101");
        device.findViewById(R.id.enrol_button).performClick();
        // The device enrolment screen finishes right after the click. Its arrival on the server is
        // awaited further down.
        assertTrue(device.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        siteHome.findViewById(R.id.site_home_enrol_site).performClick();
        EnrolSiteSubjectActivity site = Robolectric.buildActivity(EnrolSiteSubjectActivity.class, nextStarted(EnrolSiteSubjectActivity.class)).setup().get();
        EditText subjectId = site.findViewById(R.id.enrol_subject_id);
        subjectId.setText("102"); // not of the study's form LDN01-nnn
        site.findViewById(R.id.enrol_button).performClick();
        // A non-null field error is the local refusal of the malformed id.
        assertNotNull(subjectId.getError());
        subjectId.setText("LDN01-102");
        site.findViewById(R.id.enrol_button).performClick();

        // Both enrolments are awaited together. The device subject carries this device's id, and
        // the site subject has a null DeviceId but the site's id.
        StudyServerFixture.await(() -> server.subjectByName("LDN01-101") != null && server.subjectByName("LDN01-102") != null);
        assertEquals("a1b2c3d4e5f60718", server.subjectByName("LDN01-101").get("DeviceId").getAsString());
        assertTrue(server.subjectByName("LDN01-102").get("DeviceId").isJsonNull());
        assertEquals("site-ldn-01", server.subjectByName("LDN01-102").get("SiteId").getAsString());

        // An id the server already holds is refused; the site home asks for another one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        siteHome.findViewById(R.id.site_home_enrol_site).performClick();
        site = Robolectric.buildActivity(EnrolSiteSubjectActivity.class, nextStarted(EnrolSiteSubjectActivity.class)).setup().get();
        ((EditText) site.findViewById(R.id.enrol_subject_id)).setText("LDN01-001");
        site.findViewById(R.id.enrol_button).performClick();
        // The duplicate is only known once the server answers, so the prompt appears later. It is
        // a framework AlertDialog, not the appcompat dialog the sign-in errors use.
        StudyServerFixture.await(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        android.app.AlertDialog prompt = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        String message = String.valueOf(shadowOf(prompt).getMessage());
        assertTrue(message, message.contains("LDN01-001 is already in use"));
        ((EditText) shadowOf(prompt).getView()).setText("LDN01-103");
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StudyServerFixture.await(() -> server.subjectByName("LDN01-103") != null);
    }

    /** A subject swiped left in a site's list is withdrawn once confirmed, and swiped right re-enrolled; the list's filters narrow it. */
    @Test
    public void aSiteSubjectIsWithdrawnAndReEnrolledFromTheList() {
        StudyServerFixture.await(signIn("Clinic-2020")::isFinishing);
        Intent intent = new Intent(app, SubjectListActivity.class).putExtra("site_id", "site-ldn-01");
        SubjectListActivity list = Robolectric.buildActivity(SubjectListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // site-ldn-01 lists one subject, subj-ldn-001, which both swipes below act on.
        StudyServerFixture.await(() -> rows.getAdapter().getItemCount() == 1);
        // The binding is read from the list's parent view to reach swipeActions. Its onSwiped is
        // called directly in place of a drag gesture.
        ActivitySubjectListBinding binding = DataBindingUtil.getBinding((android.view.View) rows.getParent());

        // The swipe gesture as ItemTouchHelper reports it, then the dialog's Yes.
        binding.swipeActions.onSwiped(showRows(rows).getChildViewHolder(rows.getChildAt(0)), ItemTouchHelper.LEFT);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A confirmed left swipe leaves State 2 on the server; the right swipe below leaves 3.
        StudyServerFixture.await(() -> server.subject("subj-ldn-001").get("State").getAsInt() == 2);

        // The filters by touch: enrolled only hides the withdrawn subject, withdrawn only shows it.
        list.findViewById(R.id.enrolled_filter).performClick();
        StudyServerFixture.await(() -> rows.getAdapter().getItemCount() == 0);
        // Withdrawn is switched on before enrolled is switched off. The list thus moves from
        // enrolled only to withdrawn only and shows the one subject again.
        list.findViewById(R.id.withdrawn_filter).performClick();
        list.findViewById(R.id.enrolled_filter).performClick();
        StudyServerFixture.await(() -> rows.getAdapter().getItemCount() == 1);

        binding.swipeActions.onSwiped(showRows(rows).getChildViewHolder(rows.getChildAt(0)), ItemTouchHelper.RIGHT);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StudyServerFixture.await(() -> server.subject("subj-ldn-001").get("State").getAsInt() == 3);
    }

    /** The next screen the app started of the given class, skipping others. */
    private Intent nextStarted(Class<?> screen) {
        // Intents are taken off the queue as they are read, so screens of other classes queued
        // before the match are lost to later calls.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            // Intents started by action alone, such as the GSSO requests, have no component and
            // are skipped.
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        // Running out of queued starts without a match fails the test.
        throw new AssertionError(screen.getSimpleName() + " not started");
    }

    private static RecyclerView showRows(RecyclerView rows) {
        // measure(0, 0) passes unspecified specs, and layout then gives the list a 480 by 800 box
        // so it binds and attaches the row views that getChildAt needs.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        return rows;
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() {
        // Empty fields bring a refusal dialog. It is dismissed and ShadowDialog reset so the next
        // wait only sees a newly shown dialog.
        SiteAdminActivity activity = signIn("", "");
        StudyServerFixture.await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        ShadowDialog.getLatestDialog().dismiss();
        ShadowDialog.reset();

        ((EditText) activity.findViewById(R.id.site_login_username)).setText("nurse.ldn");
        ((EditText) activity.findViewById(R.id.site_login_password)).setText("wrong");
        activity.findViewById(R.id.site_login_button).performClick();
        StudyServerFixture.await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        // The wrong password leaves the screen open and starts no other screen.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Offline, the password of the last online sign-in lets staff in; a user the study refused online stays out. */
    @Test
    public void offlineSignInChecksTheStoredPasswordOfAnAuthorisedUserOnly() {
        // monitor.other is refused while online. The next successful online sign-in of nurse.ldn
        // is the one offline sign-in is later checked against.
        SiteAdminActivity refused = signIn("monitor.other", "Other-2020");
        StudyServerFixture.await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        assertFalse(refused.isFinishing());
        // Each signIn overwrites signInScreen, so each earlier screen is destroyed here; tearDown
        // only reaches the last one.
        signInScreen.destroy();
        StudyServerFixture.await(signIn("nurse.ldn", "Clinic-2020")::isFinishing);
        signInScreen.destroy();
        // With the server stopped, the following sign-ins run offline.
        server.stop();
        ShadowDialog.reset();

        SiteAdminActivity offline = signIn("monitor.other", "Other-2020");
        StudyServerFixture.await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        // Offline, the user refused online still gets a dialog, even with the same password.
        assertFalse(offline.isFinishing());
        signInScreen.destroy();

        StudyServerFixture.await(signIn("nurse.ldn", "Clinic-2020")::isFinishing);
        assertEquals(SiteHomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** GSSO: the button opens the GSSO authenticator (the stand-in), whose token signs the user in; the site home resets the GSSO PIN through it. */
    @Test
    public void gssoSignInThroughTheAuthenticatorAndPinResetFromTheSiteHome() {
        Intent intent = new Intent(app, SiteAdminActivity.class).putExtra("SITE_ADMIN_MODE", true);
        signInScreen = Robolectric.buildActivity(SiteAdminActivity.class, intent).setup();
        SiteAdminActivity activity = signInScreen.get();
        // The GSSO button starts the authenticator for a result, with the login action the next
        // line checks.
        activity.findViewById(R.id.site_login_gsso_button).performClick();
        ShadowActivity.IntentForResult gsso = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SiteAuthActivity.GSSO_LOGIN_ACTION, gsso.intent.getAction());

        // The authenticator is run separately with a user id and PIN, and its result intent is fed
        // back to the sign-in screen as RESULT_OK.
        Intent answer = authenticate(gsso.intent, "lead.nurse", "2468");
        shadowOf(activity).receiveResult(gsso.intent, Activity.RESULT_OK, answer);
        StudyServerFixture.await(activity::isFinishing);
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(SiteHomeActivity.class.getName(), home.getComponent().getClassName());

        SiteHomeActivity siteHome = Robolectric.buildActivity(SiteHomeActivity.class, home).setup().get();
        SiteHomePresenter presenter = (SiteHomePresenter) siteHome.viewPresenter;
        StudyServerFixture.await(presenter.hasSites::get);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        siteHome.findViewById(R.id.site_home_gsso_reset).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent reset = null;
        // Every for-result start from the site home is drained, and the last one with the reset
        // action is kept, so other starts queued before it are passed over.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(siteHome).getNextStartedActivityForResult()) != null; ) {
            reset = "com.jaldevio.gsso.authenticator.ResetPinActivity".equals(next.intent.getAction()) ? next.intent : reset;
        }
        assertEquals("lead.nurse", reset.getStringExtra("USERID"));
        // The reset request yields no result intent, so authenticate returns null here.
        assertNull(authenticate(reset, "lead.nurse", "1357"));
        // The new PIN is the one the authenticator takes now.
        assertNotNull(authenticate(new Intent(SiteAuthActivity.GSSO_LOGIN_ACTION), "lead.nurse", "1357"));
    }

    /** Types the GSSO user id and PIN into the authenticator stand-in; its answer, or null when it gave none. */
    private static Intent authenticate(Intent request, String userId, String pin) {
        // The authenticator is given a copy of the request, and its fields are found by framework
        // ids.
        GssoAuthenticatorActivity gsso = Robolectric.buildActivity(GssoAuthenticatorActivity.class, new Intent(request)).setup().get();
        ((EditText) gsso.findViewById(android.R.id.input)).setText(userId);
        ((EditText) gsso.findViewById(android.R.id.edit)).setText(pin);
        gsso.findViewById(android.R.id.button1).performClick();
        // Login and reset both end with RESULT_OK; only the result intent, present or null, tells
        // them apart.
        assertTrue(gsso.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(gsso).getResultCode());
        return shadowOf(gsso).getResultIntent();
    }
}
