package com.jaldevio.sdk.baselineapp.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireActivity;
import com.jaldevio.sdk.baselineapp.subject.home.HomeActivity;
import com.jaldevio.sdk.baselineapp.subject.viewevent.EventDetailsActivity;

import java.util.function.Consumer;

import app.data.EngagementApplication;
import app.data.SubjectRepository;
import app.model.AssessmentRecord;
import app.remote.StudyServerFixture;
import com.jaldevio.sdk.asz10910.R;
import start.Enrolment;

/**
 * The enrolled subject's list screens, opened from home's menu as the app does: today's questionnaires,
 * the site visits, and the questionnaires still waiting to be uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class SubjectListsTest {

    private Application app;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        StudyServerFixture.start();
        app = RuntimeEnvironment.getApplication();
        BaselineApplication.subjectAuthLaunchCount = 0;
        BaselineApplication.subjectAuthActive = false;
        Enrolment.activate(app);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
    }

    /** Runs a home menu handler and opens the screen it starts. */
    private Activity open(Consumer<HomeActivity> handler) {
        handler.accept(home);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(intentClass(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> intentClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView[] found = new RecyclerView[1];
        StudyServerFixture.await(() -> {
            found[0] = find(activity.getWindow().getDecorView());
            if (found[0] != null) {
                found[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                found[0].layout(0, 0, 1080, 1920);
            }
            return found[0] != null && found[0].getChildCount() > 0;
        });
        return found[0];
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** Taps the first row and opens the screen it starts. */
    private Activity tapFirstRow(RecyclerView list) {
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(intentClass(intent), intent).setup().get();
    }

    @Test
    public void questionnaireListShowsTodaysQuestionnairesAndATapOpensOne() {
        RecyclerView list = list(open(HomeActivity::onLogoutClicked));
        assertTrue(texts(list).contains("q-training|Training|"));
        assertTrue(texts(list).contains("q-review|Week 2 review|"));
        list.getChildAt(0).performClick();
        assertEquals(QuestionnaireActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void siteVisitsAreListedAndATapOpensTheirDetails() {
        RecyclerView list = list(open(HomeActivity::onFeedbackClicked));
        assertEquals("|Week 2 review|20 Jan 2020 09:00||Screening|06 Jan 2020 09:00|", texts(list));
        Activity details = tapFirstRow(list);
        assertTrue(details instanceof EventDetailsActivity);
        assertTrue(texts(details.getWindow().getDecorView()).contains("Week 2 review|20 Jan 2020 09:00|"));
    }
    @Test
    public void queuedQuestionnaireShowsAsPendingOnTheSyncingScreen() {
        AssessmentRecord queued = new AssessmentRecord();
        queued.id = "assessment-1";
        queued.subjectId = SubjectRepository.loadActiveSubject(app).subjectId;
        queued.lessonId = "q-training";
        queued.completedAt = System.currentTimeMillis();
        EngagementApplication.engineOf(app).save(queued);

        Activity details = open(HomeActivity::onHelpClicked);
        details.findViewById(R.id.title).performClick();
        Intent syncing = shadowOf(app).getNextStartedActivity();
        RecyclerView list = list(Robolectric.buildActivity(intentClass(syncing), syncing).setup().get());
        assertEquals("Training|" + app.getString(R.string.syncing_status_pending) + "|", texts(list));
    }
}
