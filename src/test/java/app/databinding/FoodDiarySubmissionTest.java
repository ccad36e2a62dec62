/*
 * Each test enrols a subject against the fixture server and waits until questionnaire "q-food" is
 * in the store. It then fills the diary Realm with the EN-GB food list. The tests insert breakfast
 * entries for yesterday and call submitFoodDiaries. They check that two calls for the same day
 * store one response and that the response names the food. They also check that the server gets
 * one submission, and that a later entry of the same food is submitted on the next call.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import java.util.List;


import com.github.doyaaaaaken.kotlincsv.client.CsvReader;
import com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.EngagementApplication;
import app.engagement.action.QuestionnaireRepository;
import app.food.diary.realm.InsertDiaryTransaction;
import app.food.diary.realm.PrivaVexRepository;
import app.food.realm.CsvFileNames;
import app.food.realm.DeleteAllFoodsTransaction;
import app.food.realm.FoodCsvImporter;
import app.model.Answer;
import app.model.AssessmentRecord;
import app.model.Lesson;
import app.privavex.model.MealType;
import app.privavex.model.MeasurementUnit;
import app.query.Query;
import app.remote.StudyServerFixture;
import app.storage.engine.QueryExecutor;
import io.realm.Realm;
import start.Enrolment;

/** Yesterday's food diary entry becomes a food-diary questionnaire response, once. */
@RunWith(RobolectricTestRunner.class)
public class FoodDiarySubmissionTest {

    /** The diary store lives as long as the process: later tests start without this test's entry. */
    @After
    public void emptyTheDiary() {
        Realm.getInstance(PrivaVexRepository.INSTANCE.getRealmConfig()).executeTransaction(DeleteAllFoodsTransaction.INSTANCE);
    }

    private server.StudyServer server;
    private Application application;
    private QueryExecutor db;
    private Realm realm;

    /** An enrolled subject with the study's questionnaires and the food list of its language. */
    @Before
    public void enrolWithTheFoodList() throws Exception {
        // The returned server is kept so that the tests can read what was uploaded to it.
        server = StudyServerFixture.start();
        application = RuntimeEnvironment.getApplication();
        StudyServerFixture.startWorkManager(application);
        Enrolment.activate(application);
        db = (QueryExecutor) EngagementApplication.engineOf(application);
        // Subscribing without callbacks only starts the load, which completes asynchronously. The
        // await below therefore polls the store until a Lesson with Id "q-food" appears.
        new QuestionnaireRepository(application).loadQuestionnaires().subscribe();
        StudyServerFixture.await(() -> db.first(Query.create(Lesson.class).whereEqual("Id", "q-food")) != null);

        // The Realm must be initialised before its configuration is read on the next line.
        PrivaVexRepository.INSTANCE.initRealm(application);
        realm = Realm.getInstance(PrivaVexRepository.INSTANCE.getRealmConfig());
        // Emptied before the import so the food list goes into an empty Realm.
        realm.executeTransaction(DeleteAllFoodsTransaction.INSTANCE);
        // The CSV chosen for "EN-GB" must contain food "UK001", which addBreakfast uses and the
        // first test looks up by name.
        new CsvReader().open(application.getAssets().open(CsvFileNames.fileForLanguage("EN-GB")), new FoodCsvImporter(realm));
    }

    private void addBreakfast(DateTime day) {
        PrivaVex entry = new PrivaVex();
        entry.setFoodId("UK001");
        entry.setQuantity(150);
        entry.setMealType(MealType.BREAKFAST.ordinal());
        entry.setMetricType(MeasurementUnit.GRAMS.ordinal());
        // The date is stored as the start of the day, so every entry for one day carries the same
        // value whatever the time of the run.
        entry.setDate(day.withTimeAtStartOfDay().getMillis());
        realm.executeTransaction(new InsertDiaryTransaction(entry));
    }

    @Test
    public void yesterdaysEntryBecomesOneFoodDiaryResponse() {
        DateTime yesterday = DateTime.now().minusDays(1);
        addBreakfast(yesterday);

        // Called twice for the same day. One stored response below means the second call found
        // nothing left to submit.
        QuestionnaireScheduler.submitFoodDiaries(yesterday, application);
        QuestionnaireScheduler.submitFoodDiaries(yesterday, application);

        List<AssessmentRecord> responses = db.findAll(Query.create(AssessmentRecord.class));
        assertEquals(1, responses.size());
        assertEquals("q-food", responses.get(0).questionnaireId);
        // The food question's answer sits at index 1 of the answers, not index 0.
        Answer food = responses.get(0).answers.get(1);
        assertEquals("6e889489-c939-4aee-afd1-0ad0b6855b89", food.questionId);
        assertEquals(PrivaVexRepository.INSTANCE.getFood("UK001").getName(), food.text);
        // The upload happens after the store write, so the test polls the server until one
        // submission arrives.
        StudyServerFixture.await(() -> server.submissions().size() == 1);
        assertEquals("08013adc-3109-4fd6-8c1d-da2b1199cdce", server.submissions().get(0).get("QuestionnaireGlobalIdentifier").getAsString());
    }

    @Test
    public void aSecondEntryOfTheSameFoodIsSubmittedAfterTheFirst() {
        DateTime yesterday = DateTime.now().minusDays(1);
        addBreakfast(yesterday);
        // The first entry is submitted before the second exists, so the second call has only the
        // new entry to send.
        QuestionnaireScheduler.submitFoodDiaries(yesterday, application);
        addBreakfast(yesterday);

        QuestionnaireScheduler.submitFoodDiaries(yesterday, application);

        // Two responses, one per entry, even though both entries have the same food, meal and day.
        assertEquals(2, db.findAll(Query.create(AssessmentRecord.class)).size());
        assertFalse(QuestionnaireScheduler.hasPendingPrivaVex(application, yesterday));
    }
}
