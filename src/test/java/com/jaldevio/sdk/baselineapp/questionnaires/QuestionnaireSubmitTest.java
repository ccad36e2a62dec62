package com.jaldevio.sdk.baselineapp.questionnaires;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;
import java.util.Map;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.jaldevio.sdk.baselineapp.BaselineApplication;

import app.engagement.action.QuestionnaireRepository;
import app.engagement.action.QuestionnaireSession;
import app.model.Lesson;
import app.model.AssessmentRecord;
import app.storage.engine.QueryExecutor;
import app.data.EngagementApplication;
import app.query.Query;
import app.storage.QuestionnaireStatus;
import app.questionnaire.QuestionnairePageFragment;
import app.questionnaire.QuestionnairePagePresenter;
import app.questionnaire.QuestionnairePresenter;
import app.questionnaire.QuestionnaireReviewPageFragment;
import app.questionnaire.QuestionnaireReviewPagePresenter;
import app.remote.StudyServerFixture;
import d.a.a.b.l0.questionnaire.QuestionItem;
import server.StudyServer;
import start.Enrolment;

/** Job 13: an enrolled subject answers the stand-in study's week 2 review page by page, reviews and submits it. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireSubmitTest {

    private static final Map<String, String> ANSWERS = Map.of("q-review-1", "2020-01-20 00:00:00", "q-review-2", "72",
            "q-review-3", "Knees ache in the cold");

    private Application application;
    private StudyServer server;

    @Before
    public void setUp() throws Exception {
        server = StudyServerFixture.start();
        application = RuntimeEnvironment.getApplication();
        BaselineApplication.subjectAuthLaunchCount = 0;
        BaselineApplication.subjectAuthActive = false;
        // A fresh process: WorkManager (the upload queue) starts for this application.
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(application, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        Enrolment.activate(application);
        new QuestionnaireRepository(application).loadQuestionnaires().subscribe();
        StudyServerFixture.await(() -> ((QueryExecutor) EngagementApplication.engineOf(application))
                .first(Query.create(Lesson.class).whereEqual("Id", "q-review")) != null);
    }

    private AssessmentRecord stored() {
        return ((QueryExecutor) EngagementApplication.engineOf(application)).first(Query.create(AssessmentRecord.class));
    }

    private QuestionnaireActivity open() {
        QuestionnaireActivity activity = Robolectric.buildActivity(QuestionnaireActivity.class,
                QuestionnaireActivity.newIntent(application, "q-review", true, true)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    @Test
    public void answeredQuestionnaireIsSubmittedAndReachesTheServer() {
        QuestionnaireActivity activity = open();
        QuestionnairePresenter presenter = (QuestionnairePresenter) activity.presenter;
        QuestionnaireSession session = activity.getDataSource();
        while (!presenter.onReviewScreen.get()) {
            for (QuestionItem item : session.currentPage().items) {
                item.answer.text = ANSWERS.get(item.getQuestionId());
            }
            session.goToNext(session.currentPage());
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, activity.getFlowSteps().size());
        QuestionnaireReviewPagePresenter review = (QuestionnaireReviewPagePresenter) ((QuestionnaireReviewPageFragment) activity.screen).presenter;
        assertEquals(3, review.adapter.getItemCount());

        presenter.submitQuestionnaire();
        activity.showLoading();

        assertTrue(activity.isFinishing());
        StudyServerFixture.await(() -> stored().getStatus() == QuestionnaireStatus.SUBMITTED);
        JsonObject received = server.submissions().get(0);
        assertEquals("subj-ldn-001", received.get("SubjectId").getAsString());
        assertEquals("7c2e9b10-5d3f-4e61-8a2b-3f4d5e6a7b02", received.get("QuestionnaireGlobalIdentifier").getAsString());
        assertEquals(stored().completedAt, received.get("CompletedDateTime").getAsLong());
        assertEquals("72", received.getAsJsonArray("Answers").get(1).getAsJsonObject().get("Answer").getAsString());
    }

    @Test
    public void aPageFailsOnABlankRequiredAnswerOrANumberOutOfRangeAndTheRowSaysWhy() {
        QuestionnaireActivity activity = open();
        QuestionnaireSession session = activity.getDataSource();

        assertFalse(session.validate(session.currentPage()));
        session.currentPage().items.get(0).answer.text = ANSWERS.get("q-review-1");
        assertTrue(session.validate(session.currentPage()));

        session.goToNext(session.currentPage());
        shadowOf(Looper.getMainLooper()).idle();
        session.currentPage().items.get(0).answer.text = "300";
        assertFalse(session.validate(session.currentPage()));
        QuestionnairePageFragment page = (QuestionnairePageFragment) activity.answerCallbacks.get("q-review-2");
        app.survey.question.QuestionItem row = (app.survey.question.QuestionItem) ((QuestionnairePagePresenter) page.presenter).adapter.get(0);
        assertEquals("The value must be at most 250", row.messageText.get().toString());
    }
}
