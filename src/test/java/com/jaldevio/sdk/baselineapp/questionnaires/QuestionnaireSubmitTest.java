/*
 * Runs the questionnaire screen for an enrolled subject against the local study server. setUp
 * loads the questionnaires and waits until they are stored; each test then opens one, answers its
 * pages through the views, checks errors and the review page, and reads what the server received.
 * The helpers work together: tap clicks and idles, row checks the current page and returns its
 * single row, reviewed collects the review lines, and received waits for the first submission and
 * maps question ids to answers.
 */
package com.jaldevio.sdk.baselineapp.questionnaires;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.jaldevio.sdk.asz10910.R;

import app.data.EngagementApplication;
import app.engagement.action.QuestionnaireRepository;
import app.model.Lesson;
import app.query.Query;
import app.questionnaire.QuestionnairePageFragment;
import app.questionnaire.QuestionnaireReviewPageFragment;
import app.remote.StudyServerFixture;
import app.storage.engine.QueryExecutor;
import server.StudyServer;
import start.Enrolment;

/** An enrolled subject fills in the stand-in's questionnaires by touch, page by page, reviews and submits them. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireSubmitTest {

    private Application application;
    private StudyServer server;
    private QuestionnaireActivity activity;

    @Before
    public void setUp() throws Exception {
        // The returned server records the submissions that received() reads.
        server = StudyServerFixture.start();
        application = RuntimeEnvironment.getApplication();
        StudyServerFixture.freshProcess();
        // WorkManager is started so that background work the app queues runs during the test.
        StudyServerFixture.startWorkManager(application);
        Enrolment.activate(application);
        // Loads the questionnaires from the server; q-diary appearing as a stored Lesson marks the
        // load as done.
        new QuestionnaireRepository(application).loadQuestionnaires().subscribe();
        StudyServerFixture.await(() -> ((QueryExecutor) EngagementApplication.engineOf(application))
                .first(Query.create(Lesson.class).whereEqual("Id", "q-diary")) != null);
    }

    private void open(String questionnaireId) {
        activity = Robolectric.buildActivity(QuestionnaireActivity.class,
                QuestionnaireActivity.newIntent(application, questionnaireId, true, true)).setup().get();
        idle();
    }

    /** Lets the screen settle; the two seconds also take the next tap past the buttons' one-second guard. */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The row of the page that shows the question (each of the stand-in's pages holds one). */
    private View row(String questionId) {
        View page = ((QuestionnairePageFragment) activity.answerCallbacks.get(questionId)).getView();
        RecyclerView list = page.findViewById(R.id.questionList);
        // Fails fast if the flow is on a different question from the one asked for.
        assertEquals(questionId, activity.getFlowSteps().get(activity.getCurrentPosition()).source.id);
        return list.getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void tapChoice(View row, String label) {
        ViewGroup choices = row.findViewById(R.id.choices);
        for (int i = 0; i < choices.getChildCount(); i++) {
            // Every child whose label matches is clicked; with no match nothing is clicked and no
            // error is raised.
            if (((CompoundButton) choices.getChildAt(i)).getText().toString().equals(label)) {
                choices.getChildAt(i).performClick();
            }
        }
    }

    private List<String> reviewed() {
        RecyclerView list = ((QuestionnaireReviewPageFragment) activity.screen).getView().findViewById(R.id.questionList);
        List<String> lines = new ArrayList<>();
        // The screen shows a row or two at a time: scroll to each.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A row far down the list is not laid out until scrolled to, and
            // findViewHolderForAdapterPosition returns null for it until then.
            list.scrollToPosition(i);
            idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Each line reads "question: answer", the form the tests compare against.
            lines.add(text(row, R.id.questionText) + ": " + text(row, R.id.answerText));
        }
        return lines;
    }

    private Map<String, String> received() {
        StudyServerFixture.await(() -> !server.submissions().isEmpty());
        Map<String, String> answers = new HashMap<>();
        // Only the first submission is read, and a repeated question id would keep its last
        // answer.
        for (JsonElement answer : server.submissions().get(0).getAsJsonArray("Answers")) {
            answers.put(answer.getAsJsonObject().get("QuestionId").getAsString(), answer.getAsJsonObject().get("Answer").getAsString());
        }
        return answers;
    }

    @Test
    public void dateNumberTextAndMeasurementAreAnsweredReviewedAndReceived() {
        open("q-review");
        View date = row("q-review-1");
        assertEquals("When did your pain start?", text(date, R.id.label));
        // The first page hides Back and labels the forward button Next.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.backAction).getVisibility());
        assertEquals("Next", text(activity.getWindow().getDecorView(), R.id.nextAction));

        tap(R.id.nextAction);
        // Next on an empty date keeps the page open and shows the generic error.
        assertEquals(View.VISIBLE, date.findViewById(R.id.errorText).getVisibility());
        assertEquals(application.getString(R.string.questionnaire_generic_error), text(date, R.id.errorText));

        date.findViewById(R.id.dateText).performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker counts months from 0, so 0 is January and the date shows as 20 Jan 2020.
        datePicker.updateDate(2020, 0, 20);
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming the date opens a time picker, but only the date is shown afterwards.
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(9, 30);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("20 Jan 2020", text(date, R.id.dateText));
        assertEquals(View.GONE, date.findViewById(R.id.errorText).getVisibility());
        tap(R.id.nextAction);

        // The input is set directly, and validation runs when Next is tapped.
        View weight = row("q-review-2");
        ((EditText) weight.findViewById(R.id.inputField)).setText("300");
        tap(R.id.nextAction);
        // 300 exceeds the question's maximum of 250, and the error names that limit.
        assertEquals(application.getString(R.string.questionnaire_number_error_max, "250"), text(weight, R.id.errorText));
        ((EditText) weight.findViewById(R.id.inputField)).setText("72");
        tap(R.id.nextAction);

        ((EditText) row("q-review-3").findViewById(R.id.inputField)).setText("Knees ache in the cold");
        tap(R.id.nextAction);

        View temperature = row("q-review-4");
        assertEquals(application.getString(R.string.measurement_unit_celsius), text(temperature, R.id.actionText));
        ((EditText) temperature.findViewById(R.id.inputField)).setText("43");
        // 43 is refused with an error, while 37.5 passes.
        tap(R.id.nextAction);
        assertEquals(View.VISIBLE, temperature.findViewById(R.id.errorText).getVisibility());
        ((EditText) temperature.findViewById(R.id.inputField)).setText("37.5");
        tap(R.id.nextAction);
        // After the last page, the review lists each question with its answer in page order.
        assertEquals(List.of("When did your pain start?: 20 Jan 2020", "What is your weight in kg?: 72",
                "Anything else you want to tell us?: Knees ache in the cold", "What is your temperature today?: 37.5"), reviewed());
        assertEquals("Submit", text(activity.getWindow().getDecorView(), R.id.nextAction));
        assertEquals("Back", text(activity.getWindow().getDecorView(), R.id.backAction));

        tap(R.id.backAction);
        // Back from the review returns to the last page with its answer kept.
        assertEquals("37.5", text(row("q-review-4"), R.id.inputField));
        // The first Next returns to the review, and the second submits.
        tap(R.id.nextAction);
        tap(R.id.nextAction);

        // Submitting finishes the screen and sends the answers to the server.
        assertTrue(activity.isFinishing());
        Map<String, String> answers = received();
        assertEquals("20 Jan 2020", answers.get("q-review-1"));
        assertEquals("72", answers.get("q-review-2"));
        assertEquals("37.5", answers.get("q-review-4"));
        // The submission also names the questionnaire by its global identifier.
        assertEquals("7c2e9b10-5d3f-4e61-8a2b-3f4d5e6a7b02", server.submissions().get(0).get("QuestionnaireGlobalIdentifier").getAsString());
    }

    @Test
    public void scaleChoiceAndListQuestionsAreAnsweredByTouchAndBackReturnsToTheAnsweredPage() {
        open("q-diary");
        tapChoice(row("q-diary-1"), "7");
        tap(R.id.nextAction);

        View worst = row("q-diary-2");
        assertEquals("When was the pain worst?", text(worst, R.id.label));
        tapChoice(worst, "Evening");
        tap(R.id.backAction);
        // Back keeps the earlier answer: child 7, the button labelled 7, is still checked.
        assertTrue(((CompoundButton) ((ViewGroup) row("q-diary-1").findViewById(R.id.choices)).getChildAt(7)).isChecked());
        tap(R.id.nextAction);
        tapChoice(row("q-diary-2"), "Evening");
        tap(R.id.nextAction);

        ((SeekBar) ((ViewGroup) row("q-diary-3").findViewById(R.id.vasView)).getChildAt(1)).setProgress(60);
        // The SeekBar set above is child 1 of vasView, and progress 60 is submitted as 60.
        tap(R.id.nextAction);

        ((Spinner) row("q-diary-4").findViewById(R.id.dropdown)).setSelection(2);
        // Idling lets the spinner's selection listener run before Next.
        idle();
        tap(R.id.nextAction);

        View joints = row("q-diary-5");
        tapChoice(joints, "Knee");
        tapChoice(joints, "Hand");
        tap(R.id.nextAction);
        // The review shows labels joined by a comma and a space, in tap order; the submission
        // below holds lower-case values joined by a bare comma.
        assertTrue(reviewed().contains("Which joints hurt?: Knee, Hand"));
        assertTrue(reviewed().contains("When was the pain worst?: Evening"));

        tap(R.id.nextAction);
        Map<String, String> answers = received();
        assertEquals("7", answers.get("q-diary-1"));
        // Choices are submitted by value rather than label: Evening becomes evening, and spinner
        // item 2 becomes tablets.
        assertEquals("evening", answers.get("q-diary-2"));
        assertEquals("60", answers.get("q-diary-3"));
        assertEquals("tablets", answers.get("q-diary-4"));
        assertEquals("knee,hand", answers.get("q-diary-5"));
    }

    @Test
    public void finishingTheTrainingByTouchCompletesTrainingAndPostsTheWelcome() {
        open("q-training");
        // The first page needs no answer.
        tap(R.id.nextAction);
        tapChoice(row("q-training-2"), "Yes");
        tap(R.id.nextAction);
        // Next goes to the review, and Next again submits.
        tap(R.id.nextAction);

        assertTrue(activity.isFinishing());
        // Finishing the training sets TRAINING_COMPLETE in the app's preferences and posts the
        // welcome notification.
        assertTrue(application.getSharedPreferences("com.jaldevio.sdk.baselineapp", Context.MODE_PRIVATE)
                .getBoolean("TRAINING_COMPLETE", false));
        NotificationManager notifications = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(application.getString(R.string.Welcome_message_title),
                shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentTitle().toString());
        // Yes is submitted as 1.
        assertEquals("1", received().get("q-training-2"));
    }
}
