/*
 * Stores questionnaire definitions through the engine and opens a QuestionnaireSession. Its
 * listener records pushed page ids, "completed" and validation error texts in order. The first
 * test steps through two pages and checks the saved response and its status. The second test
 * checks that a word typed into a Temperature answer fails validation.
 */
package app.engagement.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.jaldevio.sdk.request.model.QuestionApiModel;
import com.jaldevio.sdk.request.model.QuestionnaireApiModel;

import app.data.EngagementApplication;
import app.data.StoreApplication;
import app.data.SubjectRepository;
import app.model.AssessmentRecord;
import app.query.Query;
import app.storage.QuestionnaireStatus;
import app.storage.engine.QueryExecutor;
import d.a.a.b.l0.questionnaire.QuestionEntry;
import d.a.a.b.l0.questionnaire.QuestionGroup;
import d.a.a.b.l0.questionnaire.QuestionPair;

/** Answering a stored questionnaire page by page; the response is kept in the store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreApplication.class)
public class QuestionnaireSessionTest {

    /**
     * Only the id, type and order are set; every other field keeps its default.
     */
    private static QuestionApiModel question(String id, String type, int order) {
        QuestionApiModel question = new QuestionApiModel();
        question.Id = id;
        question.Type = type;
        question.Order = order;
        return question;
    }

    /** Stores a questionnaire with these questions, as the app stores a downloaded definition. */
    private static void store(Context context, String id, String globalId, QuestionApiModel... questions) {
        // The questions are copied into an ArrayList because List.of returns an immutable list.
        // The one-element list goes through h.z.v.a before it is saved.
        QuestionnaireApiModel definition = new QuestionnaireApiModel();
        definition.Id = id;
        definition.QuestionnaireGlobalIdentifier = globalId;
        definition.Questions = new ArrayList<>(List.of(questions));
        EngagementApplication.engineOf(context).save(h.z.v.a(List.of(definition)));
    }

    /** Records the pages pushed, "completed", and the codes of validation errors, in order. */
    private static QuestionnaireSession.SessionListener recorder(List<String> events) {
        // Only page pushes, completion and validation errors are recorded; every other callback is
        // ignored.
        return new QuestionnaireSession.SessionListener() {
            public void onStackLoaded(Stack<QuestionGroup> stack) { }
            public void onCompleted() { events.add("completed"); }
            public void onPageShown(QuestionGroup group, int position) { }
            public void onPagePushed(QuestionGroup group) { events.add(group.source.id); }
            public void onNavigated(boolean changed, int position, QuestionGroup group) { }
            public void onDepthChanged(int depth) { }
            public void onValidationErrors(QuestionGroup group, List<QuestionEntry> errors) { errors.forEach(e -> events.add(e.text)); }
            public void onRulesTriggered(QuestionGroup group, List<QuestionPair> triggered) { }
        };
    }

    @Test
    public void answersPagesInOrderAndSavesTheResponse() {
        Context context = RuntimeEnvironment.getApplication();
        // "pain" (Order 2) is passed before "intro" (Order 1). The expected event order intro,
        // pain shows that pages follow Order, not argument order.
        store(context, "q-daily", "daily-global", question("pain", "Textbox", 2), question("intro", "Label", 1));

        List<String> events = new ArrayList<>();
        QuestionnaireSession session = new QuestionnaireSession(context, "q-daily", null, "subject-1", "Daily", recorder(events));
        // Must run before currentPage, which the rest of the test reads.
        session.loadOrCreateResponse();
        // Leaving the label page pushes the "pain" page. The second goToNext, after the answer is
        // set, has no page left and reports completion.
        session.goToNext(session.currentPage());
        session.currentPage().items.get(0).answer.text = "3";
        session.goToNext(session.currentPage());

        assertEquals(List.of("intro", "pain", "completed"), events);
        // The lookup uses the global identifier "daily-global", not the questionnaire id
        // "q-daily".
        AssessmentRecord saved = ((QueryExecutor) EngagementApplication.engineOf(context))
                .first(Query.create(AssessmentRecord.class).whereEqual("GlobalQuestionnaireId", "daily-global"));
        assertEquals("subject-1", saved.subjectId);
        assertTrue(saved.startTime > 0);
        assertEquals("3", saved.answers.get(0).text);
        // Even after onCompleted, the stored response still reports IN_PROGRESS.
        assertEquals(QuestionnaireStatus.IN_PROGRESS, SubjectRepository.getQuestionnaireStatus(context, "subject-1", "daily-global"));
    }

    @Test
    public void aWordForAMeasuredAnswerIsInvalid() {
        Context context = RuntimeEnvironment.getApplication();
        QuestionApiModel temperature = question("temp", "Temperature", 1);
        // The configuration is a JSON array whose single entry sets a maximum of 35.
        temperature.Configuration = "[{\"maximum\": 35}]";
        store(context, "q-temp", "temp-global", temperature);

        List<String> events = new ArrayList<>();
        QuestionnaireSession session = new QuestionnaireSession(context, "q-temp", null, "subject-1", "Temp", recorder(events));
        session.loadOrCreateResponse();
        session.currentPage().items.get(0).answer.choiceId = "temp-0";
        // A choice is selected, but the text is a word rather than a number.
        session.currentPage().items.get(0).answer.text = "warm";

        assertFalse(session.validate(session.currentPage()));
        // "temp" is the page pushed when the response loads. "INVALID_ANSWER" is the text of the
        // one validation error.
        assertEquals(List.of("temp", "INVALID_ANSWER"), events);
    }
}
