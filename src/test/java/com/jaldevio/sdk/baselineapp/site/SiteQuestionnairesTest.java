/*
 * Exercises site mode on a device whose own subject is enrolled. setUp starts the server fixture
 * and WorkManager, activates enrolment and starts the questionnaire load before each test.
 * fetchSiteSubjects then has staff sign in and fetch the Manchester site's two subjects. The first
 * test has one of those subjects answer the Training questionnaire after its PIN, checks the
 * server received it under that subject's id, and then checks the device subject's own PIN still
 * works. The second test saves an unsent assessment for the same subject and expects the site data
 * sync list to show exactly that one row.
 */
package com.jaldevio.sdk.baselineapp.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireActivity;
import com.jaldevio.sdk.baselineapp.site.admin.SiteAdminActivity;
import com.jaldevio.sdk.baselineapp.site.datasync.SiteDataSyncActivity;
import com.jaldevio.sdk.baselineapp.site.home.SiteHomeActivity;
import com.jaldevio.sdk.baselineapp.site.questionnairelist.SiteQuestionnairesActivity;
import com.jaldevio.sdk.baselineapp.site.subjectlist.SubjectListActivity;
import com.jaldevio.sdk.baselineapp.subject.SiteSubjectAuthActivity;
import com.jaldevio.sdk.baselineapp.subject.SubjectAuthActivity;
import com.jaldevio.sdk.baselineapp.views.PinEntryView;

import app.data.EngagementApplication;
import app.engagement.action.QuestionnaireRepository;
import app.model.AssessmentRecord;
import app.questionnaire.QuestionnairePageFragment;
import app.remote.StudyServerFixture;
import server.StudyServer;
import start.Enrolment;

/**
 * On a device that has its own subject, site staff open a site subject's questionnaires;
 * the subject types its PIN, answers, and the stand-in receives the answers under that subject.
 * The device's own subject still signs in afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteQuestionnairesTest {

    private Application app;
    private StudyServer server;

    @Before
    public void setUp() throws Exception {
        server = StudyServerFixture.start();
        app = RuntimeEnvironment.getApplication();
        StudyServerFixture.freshProcess();
        StudyServerFixture.startWorkManager(app);
        Enrolment.activate(app);
        // subscribe() with no arguments starts the load and ignores its result; the list test
        // below later waits for four questionnaire rows.
        new QuestionnaireRepository(app).loadQuestionnaires().subscribe();
    }

    /** Staff sign in and open the Manchester site's list, which fetches its subjects onto the device. */
    private void fetchSiteSubjects() {
        // SITE_ADMIN_MODE set to true opens the sign-in screen as the subject's login menu opens
        // it.
        SiteAdminActivity signIn = Robolectric.buildActivity(SiteAdminActivity.class,
                new Intent(app, SiteAdminActivity.class).putExtra("SITE_ADMIN_MODE", true)).setup().get();
        ((EditText) signIn.findViewById(R.id.site_login_username)).setText("lead.nurse");
        ((EditText) signIn.findViewById(R.id.site_login_password)).setText("Joints-2020");
        signIn.findViewById(R.id.site_login_button).performClick();
        // A successful sign-in shows as the sign-in screen finishing.
        StudyServerFixture.await(signIn::isFinishing);
        // (The subject tapped there is activated: SiteSignInTest.)
        Intent site = new Intent(app, SubjectListActivity.class).putExtra("site_id", "site-mcr-01");
        RecyclerView subjects = Robolectric.buildActivity(SubjectListActivity.class, site).setup().get().findViewById(R.id.recyclerView);
        // Building the list fetches the site's subjects. Two rows means both Manchester subjects
        // are on the device, including subj-mcr-002, which is used in both tests.
        StudyServerFixture.await(() -> subjects.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aSiteSubjectsQuestionnaireIsAnsweredAfterItsPinAndReachesTheServer() {
        fetchSiteSubjects();
        Intent intent = new Intent(app, SiteQuestionnairesActivity.class).putExtra("SiteModeSubjectId", "subj-mcr-002");
        SiteQuestionnairesActivity list = Robolectric.buildActivity(SiteQuestionnairesActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The subject has four questionnaires listed, and the first row is expected to be
        // Training.
        StudyServerFixture.await(() -> rows.getAdapter().getItemCount() == 4);
        // The looper is advanced one second so the list settles. The explicit measure and a 480 by
        // 2000 layout then give the RecyclerView bounds; without a layout it attaches no row views
        // and getChildAt(0) would be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        // Starts queued by earlier screens are dropped so the next started intent is the one this
        // row click produces.
        shadowOf(app).clearNextStartedActivities();
        assertEquals("Training", ((TextView) rows.getChildAt(0).findViewById(R.id.titleText)).getText().toString());
        rows.getChildAt(0).performClick();

        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(QuestionnaireActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("subj-mcr-002", open.getStringExtra("SiteModeSubjectId"));
        // Building the questionnaire screen itself queues the site subject's PIN screen, which is
        // therefore the next started intent.
        QuestionnaireActivity questionnaire = Robolectric.buildActivity(QuestionnaireActivity.class, open).setup().get();
        Intent pinScreen = shadowOf(app).getNextStartedActivity();
        assertEquals(SiteSubjectAuthActivity.class.getName(), pinScreen.getComponent().getClassName());
        SiteSubjectAuthActivity pin = Robolectric.buildActivity(SiteSubjectAuthActivity.class, pinScreen).setup().get();
        ((PinEntryView) pin.findViewById(R.id.create_pin)).setPin("1357");
        // Idling the main looper lets the PIN check run; a PIN the subject owns finishes the PIN
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pin.isFinishing());

        // Answered by touch: the training's first page, Yes on its question, then Submit on the review page.
        tap(questionnaire, R.id.nextAction);
        // answerCallbacks is keyed by question id. The fragment for q-training-2 holds the choices
        // group whose buttons are searched by label.
        ViewGroup choices = ((QuestionnairePageFragment) questionnaire.answerCallbacks.get("q-training-2")).getView()
                .findViewById(R.id.choices);
        // Matching by text keeps the test independent of where Yes sits among the choice buttons.
        for (int i = 0; i < choices.getChildCount(); i++) {
            if (((CompoundButton) choices.getChildAt(i)).getText().toString().equals("Yes")) {
                choices.getChildAt(i).performClick();
            }
        }
        // nextAction also acts as Submit on the review page, hence two more taps of the same id.
        tap(questionnaire, R.id.nextAction);
        tap(questionnaire, R.id.nextAction);
        // Submission is asynchronous, so the test waits for the first recorded submission and then
        // reads its SubjectId field.
        StudyServerFixture.await(() -> !server.submissions().isEmpty());
        assertEquals("subj-mcr-002", server.submissions().get(0).get("SubjectId").getAsString());

        // The device's own subject signs in with its own PIN.
        BaselineApplication.subjectAuthActive = false;
        SubjectAuthActivity own = Robolectric.buildActivity(SubjectAuthActivity.class).setup().get();
        ((PinEntryView) own.findViewById(R.id.create_pin)).setPin("1234");
        shadowOf(Looper.getMainLooper()).idle();
        // 1234 finishing this screen shows the device subject's PIN still works after the site
        // subject's 1357 was used.
        assertTrue(own.isFinishing());
    }

    /** Taps a button once the screen has settled past the buttons' one-second guard. */
    private static void tap(QuestionnaireActivity questionnaire, int id) {
        // Two seconds before the click cover the one-second guard; two seconds after it let the
        // work the click posted run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        questionnaire.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The site home's data sync lists the unsent answers of a site subject, not only the device's own subject's. */
    @Test
    public void theSiteHomesDataSyncListsASiteSubjectsUnsentAnswers() {
        fetchSiteSubjects();
        // A completed assessment is saved straight into storage for the site subject and is never
        // sent, so it is the only row the sync list should show.
        AssessmentRecord unsent = new AssessmentRecord();
        unsent.id = "assessment-mcr-002";
        unsent.subjectId = "subj-mcr-002";
        unsent.questionnaireId = "q-review";
        unsent.completedAt = System.currentTimeMillis();
        EngagementApplication.engineOf(app).save(unsent);

        SiteHomeActivity home = Robolectric.buildActivity(SiteHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Earlier starts are cleared so the next intent is the one produced by the data sync
        // button.
        shadowOf(app).clearNextStartedActivities();
        home.findViewById(R.id.site_home_data_sync).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SiteDataSyncActivity.class.getName(), next.getComponent().getClassName());
        RecyclerView rows = Robolectric.buildActivity(SiteDataSyncActivity.class, next).setup().get().findViewById(R.id.recyclerView);
        // The adapter may be set after setup, so the wait checks it for null before counting rows.
        StudyServerFixture.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
    }
}
