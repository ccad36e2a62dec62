/*
 * Drives the enrolled subject's list screens the way a user would, over a real study server
 * fixture and a fresh, activated app with Home already open. Each test opens a screen with open,
 * or by tapping and then calling follow on the intent the tap started, and waits with list until
 * its RecyclerView has the expected number of rows. texts flattens the visible views into "text|"
 * strings for comparison. tapMenu and confirm work the toolbar menus and their confirmation
 * dialogs. answerFromHome answers a questionnaire page by page so that its submission can be seen
 * waiting in Syncing data and later leaving it.
 */
package com.jaldevio.sdk.baselineapp.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireActivity;
import com.jaldevio.sdk.baselineapp.subject.home.HomeActivity;
import com.jaldevio.sdk.baselineapp.subject.messages.MessageDetailsActivity;
import com.jaldevio.sdk.baselineapp.subject.messages.MessagesActivity;
import com.jaldevio.sdk.baselineapp.subject.mydetails.MyDetailsActivity;
import com.jaldevio.sdk.baselineapp.subject.myevents.MyEventsActivity;
import com.jaldevio.sdk.baselineapp.subject.settings.FAQActivity;
import com.jaldevio.sdk.baselineapp.subject.settings.FAQDetailActivity;
import com.jaldevio.sdk.baselineapp.subject.settings.SettingsActivity;
import com.jaldevio.sdk.baselineapp.subject.syncingdata.SyncingDataActivity;
import com.jaldevio.sdk.baselineapp.subject.viewallquestionnaires.ViewQuestionnairesActivity;
import com.jaldevio.sdk.baselineapp.subject.viewevent.EventDetailsActivity;
import com.jaldevio.sdk.core.service.SyncService;

import app.data.EngagementApplication;
import app.database.Database;
import app.model.FaqEntity;
import app.questionnaire.QuestionnairePageFragment;
import app.remote.StudyServerFixture;
import com.jaldevio.sdk.asz10910.R;
import server.StudyServer;
import start.Enrolment;

/**
 * The enrolled subject's list screens, each opened over home as its menu opens it: all questionnaires, the
 * messages and their details, the site visits, my details with the pending uploads, and the FAQ from Settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SubjectListsTest {

    /**
     * The Robolectric application; follow reads the activities that taps started from its shadow.
     */
    private Application app;
    /**
     * Started again in setUp for each test; one test stops it and then replaces it with a newly
     * started one.
     */
    private StudyServer server;
    /**
     * Kept so that tests can drive Home's lifecycle (pause, stop, restart) around the screens
     * opened over it.
     */
    private ActivityController<HomeActivity> homeScreen;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        server = StudyServerFixture.start();
        app = RuntimeEnvironment.getApplication();
        StudyServerFixture.freshProcess();
        Enrolment.activate(app);
        // Home, where the subject starts, fetches the questionnaires and the journey.
        homeScreen = Robolectric.buildActivity(HomeActivity.class).setup();
        home = homeScreen.get();
        // Drains every activity started while Home opened, such as the PIN screen, so that the
        // next follow sees only what a test's own tap started.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
    }

    /**
     * Builds and fully sets up the screen on its own, as a menu would open it over Home, with no
     * intent extras.
     */
    private static Activity open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Opens the screen the last tap started, as Android would. */
    private Activity follow(Class<? extends Activity> expected) {
        // Takes the oldest start not yet read, so follow must be called once for each tap that
        // started a screen, in the same order.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The screen's list once it holds that many rows, laid out on a phone-sized screen. */
    private static RecyclerView list(Activity activity, int rows) {
        // A one-slot array, so that the lambda can store the list it finds and the catch block can
        // still report it.
        RecyclerView[] found = new RecyclerView[1];
        try {
            // Looks for the list and lays it out again on every poll, because rows bound after a
            // load only become child views after layout.
            StudyServerFixture.await(() -> {
                found[0] = find(activity.getWindow().getDecorView());
                if (found[0] != null) {
                    // Without a measure and layout the RecyclerView has no child views, so
                    // getChildCount would stay at 0 whatever the adapter holds.
                    found[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                    found[0].layout(0, 0, 1080, 1920);
                }
                // Only an exact row count ends the wait: for a two-row wait, three rows keep
                // polling until the await gives up.
                return found[0] != null && found[0].getChildCount() == rows;
            });
        } catch (AssertionError e) {
            // Rethrows the await's failure with what was actually on screen, for example "1 rows:
            // Welcome|", so a failed wait shows the rows it found.
            throw new AssertionError(found[0] == null ? "no list" : found[0].getChildCount() + " rows: " + texts(found[0]), e);
        }
        return found[0];
    }

    /**
     * Depth-first search in child order, so a screen holding more than one RecyclerView yields the
     * first one reached.
     */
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

    /** The texts of the views shown, in order. */
    private static String texts(View view) {
        // Hidden and gone views give nothing, so a row's text includes only what the user can see.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // A TextView (and so a Button or EditText) gives its text plus "|" and is not searched
        // further; a row with a title and a date gives "Title|date|".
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

    private static void tapMenu(Activity activity, int itemId) {
        // Runs pending main-thread work first, so the toolbar menu has been inflated before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        android.view.Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // Fails the test if the item is hidden, because performIdentifierAction would still run a
        // hidden item's action.
        assertTrue(menu.findItem(itemId).isVisible());
        menu.performIdentifierAction(itemId, 0);
    }

    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work that the confirmation posted to the main thread run before the test checks
        // its outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void allQuestionnairesAreListedByNameAndATapOpensOne() {
        // Each row shows a name, a description and a status; all three questionnaires show the
        // to-do status, taken from the app's resources.
        RecyclerView list = list(open(ViewQuestionnairesActivity.class), 3);
        String todo = app.getString(R.string.subject_questionnaires_status_todo);
        assertEquals("Training|Learn how to answer questions in the app.|" + todo + "|"
                + "Week 2 review|Questions for your site visit.|" + todo + "|"
                + "Daily pain diary|Rate your joint pain today.|" + todo + "|", texts(list));
        list.getChildAt(0).performClick();
        assertEquals("q-training", follow(QuestionnaireActivity.class).getIntent().getStringExtra("QUESTIONNAIRE_ID"));
    }

    @Test
    public void messagesAreListedAndOneIsReadAndDeletedInItsDetails() {
        Activity messages = open(MessagesActivity.class);
        RecyclerView list = list(messages, 2);
        assertEquals("Diary reminder|", texts(list.getChildAt(0).findViewById(R.id.message_item_title)));
        assertEquals("Welcome|", texts(list.getChildAt(1).findViewById(R.id.message_item_title)));
        assertEquals(View.GONE, messages.findViewById(R.id.emptyMessage).getVisibility());

        list.getChildAt(0).performClick();
        Activity details = follow(MessageDetailsActivity.class);
        // The expected date is formatted with the device's default locale and time zone, so this
        // comparison does not depend on where the test runs.
        String sent = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault()).format(new Date(1578387600000L));
        assertEquals("Diary reminder|" + sent + "|", texts(details.findViewById(R.id.title))
                + texts(details.findViewById(R.id.date)));
        tapMenu(details, R.id.action_delete);
        confirm();
        assertTrue(details.isFinishing());

        // Waits on the Messages screen's own list, which has to reload down to the one remaining
        // message after the delete in the details screen.
        assertEquals("Welcome|", texts(list(messages, 1).getChildAt(0).findViewById(R.id.message_item_title)));
    }

    @Test
    public void selectedMessagesAreDeletedTogether() {
        Activity messages = open(MessagesActivity.class);
        RecyclerView list = list(messages, 2);
        // After the delete action, a tap on a row is expected to select it; the null check at the
        // end of the test shows that no tap opened a details screen.
        tapMenu(messages, R.id.action_delete);
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        tapMenu(messages, R.id.action_confirm);
        confirm();

        // Waits for zero rows; the empty-state text then has to be shown in place of the list.
        list(messages, 0);
        assertEquals(View.VISIBLE, messages.findViewById(R.id.emptyMessage).getVisibility());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Home stops under Messages and loads again when back on top: a message deleted there leaves
     * Home's recent messages. Messages, left and come back to, lists each message once.
     */
    @Test
    public void homeAndMessagesLoadAgainWhenBackOnTop() {
        RecyclerView recent = home.findViewById(R.id.notificationList);
        // Home's recent messages are laid out with laidOut before they are read, because they are
        // bound only after layout.
        StudyServerFixture.await(() -> texts(laidOut(recent)).contains("Diary reminder|"));
        home.findViewById(R.id.home_messages).performClick();
        // Mirrors Android's order of events: Home pauses, Messages is created and resumed, and
        // only then does Home stop.
        homeScreen.pause();
        ActivityController<MessagesActivity> messages =
                Robolectric.buildActivity(MessagesActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        homeScreen.stop();
        // Leaving Messages and coming back through restart and resume must still give exactly two
        // rows, not the messages listed a second time.
        messages.pause().stop();
        messages.restart().resume();
        RecyclerView list = list(messages.get(), 2);
        tapMenu(messages.get(), R.id.action_delete);
        list.getChildAt(0).performClick();
        tapMenu(messages.get(), R.id.action_confirm);
        confirm();
        assertEquals("Welcome|", texts(list(messages.get(), 1).getChildAt(0).findViewById(R.id.message_item_title)));

        // Back from Messages: Messages pauses, Home restarts and resumes, and then Messages is
        // stopped and destroyed, as Android does on back.
        messages.pause();
        homeScreen.restart().resume();
        messages.stop().destroy();
        // Only a reload on resume can drop the deleted message from Home's list, since Home was
        // stopped while the delete happened.
        StudyServerFixture.await(() -> !texts(laidOut(recent)).contains("Diary reminder|")
                && texts(recent).contains("Welcome|"));
    }

    private static RecyclerView laidOut(RecyclerView rows) {
        // Taller than the 1920 used by list, so that all of Home's rows are laid out and none are
        // left unbound below the fold.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        return rows;
    }

    @Test
    public void siteVisitsAreListedAndATapOpensTheirDetails() {
        Activity visits = open(MyEventsActivity.class);
        RecyclerView list = list(visits, 2);
        assertEquals("|Week 2 review|20 Jan 2020 09:00||Screening|06 Jan 2020 09:00|", texts(list));
        assertEquals(View.GONE, visits.findViewById(R.id.subtitle).getVisibility());
        list.getChildAt(0).performClick();
        Activity details = follow(EventDetailsActivity.class);
        assertTrue(texts(details.getWindow().getDecorView()).contains("Week 2 review|20 Jan 2020 09:00|"));
    }

    /**
     * Taps Home's questionnaire row of that name and, on the questionnaire it opens, answers each
     * page in turn (given the page's question row), then submits on the review page.
     */
    @SafeVarargs
    private final void answerFromHome(String name, Consumer<View>... pages) {
        RecyclerView rows = home.findViewById(R.id.questionnaireList);
        StudyServerFixture.await(() -> texts(laidOut(rows)).contains(name + "|"));
        // Clicks every row whose text contains that name, so the name should match only one row.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(name + "|")) {
                rows.getChildAt(i).performClick();
            }
        }
        QuestionnaireActivity questionnaire = (QuestionnaireActivity) follow(QuestionnaireActivity.class);
        // Runs one more time than there are pages; that last pass only taps Next, on the review
        // page. Two answer functions make three taps on Next.
        for (int i = 0; i <= pages.length; i++) {
            // Two seconds take each tap past the buttons' one-second guard.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            if (i < pages.length) {
                // The page on screen is found from the flow step at the current position, and its
                // fragment is looked up in answerCallbacks by that step's question id.
                String question = questionnaire.getFlowSteps().get(questionnaire.getCurrentPosition()).source.id;
                View page = ((QuestionnairePageFragment) questionnaire.answerCallbacks.get(question)).getView();
                // Each answer function gets only the first row of the page's question list.
                pages[i].accept(((RecyclerView) page.findViewById(R.id.questionList)).getChildAt(0));
                shadowOf(Looper.getMainLooper()).idle();
            }
            questionnaire.findViewById(R.id.nextAction).performClick();
        }
        assertTrue(questionnaire.isFinishing());
    }

    /**
     * Clicks each choice whose text equals the label exactly; every child of the choices group is
     * cast to TextView, so each must be one.
     */
    private static Consumer<View> choose(String label) {
        return row -> {
            ViewGroup choices = row.findViewById(R.id.choices);
            for (int i = 0; i < choices.getChildCount(); i++) {
                if (((TextView) choices.getChildAt(i)).getText().toString().equals(label)) {
                    choices.getChildAt(i).performClick();
                }
            }
        };
    }

    /**
     * Questionnaires answered by touch from Home while the study server is down wait, each by name,
     * in Home's My details, Syncing data, until the server is back and takes them.
     */
    @Test
    public void questionnairesAnsweredWhileTheServerIsDownWaitInSyncingDataUntilSent() throws Exception {
        // WorkManager has to run for real here, so that the uploads are queued, fail while the
        // server is down, and can be run again later.
        StudyServerFixture.startWorkManager(app);
        server.stop();
        // The first Training page is passed with no answer, and its second page has "Yes" chosen.
        answerFromHome("Training", row -> { }, choose("Yes"));
        answerFromHome("Daily pain diary", choose("7"), choose("Evening"),
                row -> ((SeekBar) ((ViewGroup) row.findViewById(R.id.vasView)).getChildAt(1)).setProgress(60),
                row -> ((Spinner) row.findViewById(R.id.dropdown)).setSelection(2), row -> { });

        home.findViewById(R.id.home_my_details).performClick();
        // Tapping the title on My details is what opens Syncing data.
        follow(MyDetailsActivity.class).findViewById(R.id.title).performClick();
        Activity syncing = follow(SyncingDataActivity.class);
        String pending = "|" + app.getString(R.string.syncing_status_pending) + "|";
        // Both uploads are listed by questionnaire name, each with the pending status, in the
        // order they were answered.
        assertEquals("Training" + pending + "Daily pain diary" + pending, texts(list(syncing, 2)));

        server = StudyServerFixture.start();
        // Android's JobScheduler runs each failed upload again once WorkManager's back-off (timed on
        // the real clock) has passed: the back-off is set as passed here.
        WorkManagerImpl work = WorkManagerImpl.getInstance(app);
        for (WorkInfo upload : work.getWorkInfosByTag(SyncService.class.getName()).get()) {
            // The change runs on a thread of its own and is joined before startWork, because Room
            // refuses database access on the main thread unless told otherwise.
            Thread backOffPassed = new Thread(() -> work.getWorkDatabase().workSpecDao().setPeriodStartTime(upload.getId().toString(), 0));
            backOffPassed.start();
            backOffPassed.join();
            // Asks WorkManager to run this upload now, on top of the period start time set to
            // zero.
            work.startWork(upload.getId().toString());
        }
        // The rows leave Syncing data only once the uploads have been sent, and the server must
        // then hold exactly the two submissions.
        list(syncing, 0);
        assertEquals(2, server.submissions().size());
    }

    @Test
    public void faqIsSearchedAndEachEntryOpensItsOwnAnswer() {
        // Settings' FAQ row (a row takes one tap a second, DebouncedClickListener).
        View faqRow = (View) open(SettingsActivity.class).findViewById(R.id.subject_settings_faq_title).getParent();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        faqRow.performClick();
        Activity faq = follow(FAQActivity.class);
        RecyclerView list = list(faq, 2);
        // Each string is what the detail screen shows, a question followed by its answer.
        String[] entries = {"How often should I fill in the diary?|Once a day, in the evening.|",
                "Who do I contact with questions?|Your study nurse at the London Research Clinic.|"};
        for (int i = 0; i < entries.length; i++) {
            // A row takes one tap a second (DebouncedClickListener).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Rows are tapped in list order, and each detail screen has to show the entry at the
            // same index.
            list.getChildAt(i).performClick();
            assertTrue(texts(follow(FAQDetailActivity.class).getWindow().getDecorView()).contains(entries[i]));
        }

        tapMenu(faq, R.id.search);
        // The search field is the menu item's action view, which is available once tapMenu has
        // expanded the item.
        SearchView search = (SearchView) ((Toolbar) faq.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search).getActionView();
        search.setQuery("nurse", false);
        // "nurse" appears only in the second entry's answer, yet its row stays and the row shows
        // only the question, so the search also matches answers.
        assertEquals("Who do I contact with questions?|", texts(list(faq, 1)));
    }

    @Test
    public void anOpenFaqRowShowsItsEntrysChangedQuestion() {
        Activity faq = open(FAQActivity.class);
        list(faq, 2);
        Database store = EngagementApplication.engineOf(app);
        // Integer.MAX_VALUE is passed so that every stored entry is available to the filter; the
        // entry is picked by the start of its first primary text.
        FaqEntity entry = store.list(FaqEntity.class, Integer.MAX_VALUE).stream()
                .filter(faqEntry -> faqEntry.primary.get(0).text.startsWith("Who")).findFirst().get();
        entry.primary.get(0).text = "Who do I call with questions?";

        // Saving straight to the store while the FAQ screen is open; after idling, the list still
        // has two rows and only the changed entry's text differs.
        store.save(entry);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("How often should I fill in the diary?|Who do I call with questions?|", texts(list(faq, 2)));
    }
}
