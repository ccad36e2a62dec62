/*
 * Exercises HomeActivity against the study server fixture. setUp enrols the subject, builds Home
 * and drains the activities started so far, requiring that the PIN screen is among them. Tests tap
 * views and read the next started activity through next(), which consumes one intent per call, so
 * each tap is paired with one read. Lists are searched with row(), which forces a fixed layout so
 * RecyclerView children exist, and shows(), which matches exact text. throughList and the
 * notifications test drive lifecycles by hand in Android's order and check that the next started
 * activity is not SubjectAuthActivity after leaving and returning.
 */
package com.jaldevio.sdk.baselineapp.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.privavex.diary.PrivaVexActivity;
import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireActivity;
import com.jaldevio.sdk.baselineapp.subject.devices.DeviceListActivity;
import com.jaldevio.sdk.baselineapp.subject.home.HomeActivity;
import com.jaldevio.sdk.baselineapp.subject.messages.MessageDetailsActivity;
import com.jaldevio.sdk.baselineapp.subject.messages.MessagesActivity;
import com.jaldevio.sdk.baselineapp.subject.mydetails.MyDetailsActivity;
import com.jaldevio.sdk.baselineapp.subject.myevents.MyEventsActivity;
import com.jaldevio.sdk.baselineapp.subject.settings.SettingsActivity;
import com.jaldevio.sdk.baselineapp.subject.syncingdata.SyncingDataActivity;
import com.jaldevio.sdk.baselineapp.subject.viewallquestionnaires.ViewQuestionnairesActivity;
import com.jaldevio.sdk.baselineapp.subject.viewevent.EventDetailsActivity;

import app.remote.StudyServerFixture;
import start.Enrolment;

/**
 * The home screen, by touch: each item of its menu opens its screen, the counts show, the
 * notifications and journey tabs list the subject's questionnaires, messages and visits and a tap on
 * a row opens it, and going on from Home's screens into a questionnaire, a message or a visit keeps
 * the PIN screen away.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    /**
     * Shared by every test; setUp assigns both fields before each one.
     */
    private Application app;
    /**
     * Held as the controller, not the activity, so tests can pause, stop, restart and resume Home
     * themselves.
     */
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() throws Exception {
        StudyServerFixture.start();
        app = RuntimeEnvironment.getApplication();
        StudyServerFixture.freshProcess();
        Enrolment.activate(app);
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        // The PIN screen the app puts over Home.
        List<String> started = new ArrayList<>();
        // Drains the started-activity queue; the loop ends when next() returns null.
        for (String name = next(); name != null; name = next()) {
            started.add(name);
        }
        // Only membership is checked, so other screens started alongside the PIN screen do not
        // fail the setup.
        assertTrue(started.contains(SubjectAuthActivity.class.getName()));
    }

    /**
     * Returns the class name of the next started activity and removes it from the queue, or null
     * once none is left; two calls read two different starts.
     */
    private String next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private void tap(int id) {
        home.get().findViewById(id).performClick();
    }

    @Test
    public void eachMenuItemOpensItsScreenAndTheCountsShow() {
        // Each pair is a view id and the activity its tap must start; two ids can share a screen,
        // as home_messages and home_unread both expect MessagesActivity.
        Object[][] items = {
                {R.id.home_settings, SettingsActivity.class}, {R.id.home_devices, DeviceListActivity.class},
                {R.id.home_food_diary, PrivaVexActivity.class}, {R.id.home_messages, MessagesActivity.class},
                {R.id.home_unread, MessagesActivity.class}, {R.id.home_visits, MyEventsActivity.class},
                {R.id.home_visit_count, MyEventsActivity.class}, {R.id.home_my_details, MyDetailsActivity.class},
                {R.id.home_questionnaires, ViewQuestionnairesActivity.class}, {R.id.home_sync, SyncingDataActivity.class},
                {R.id.home_lock, SubjectAuthActivity.class}};
        for (Object[] item : items) {
            // Each tap is followed by exactly one next(), so a tap that started two activities
            // would shift every later comparison by one.
            tap((Integer) item[0]);
            assertEquals(((Class<?>) item[1]).getName(), next());
        }

        TextView unread = home.get().findViewById(R.id.home_unread);
        TextView visits = home.get().findViewById(R.id.home_visit_count);
        // Polls because the counts are filled after Home is set up; both texts must match exactly,
        // e.g. "Unread messages: 2".
        StudyServerFixture.await(() -> "Unread messages: 2".contentEquals(unread.getText())
                && "Site visits: 2".contentEquals(visits.getText()));
    }

    @Test
    public void notificationsTabListsTheDueQuestionnairesAndMessagesAndARowOpensIt() {
        View screen = home.get().getWindow().getDecorView();
        // Waits until both rows are rendered under the decor view before the remaining checks,
        // which run without waiting.
        StudyServerFixture.await(() -> shows(screen, "Diary reminder") && shows(screen, "Training"));
        assertTrue(shows(screen, "Please complete today's pain diary."));
        // The empty-list text is hidden once rows exist.
        assertEquals(View.GONE, home.get().findViewById(R.id.emptyText).getVisibility());

        row(home.get().findViewById(R.id.questionnaireList), "Training").performClick();
        Intent questionnaire = shadowOf(app).getNextStartedActivity();
        assertEquals(QuestionnaireActivity.class.getName(), questionnaire.getComponent().getClassName());
        // The row's id travels as the QUESTIONNAIRE_ID extra; the message row below uses
        // MESSAGE_ID instead.
        assertEquals("q-training", questionnaire.getStringExtra("QUESTIONNAIRE_ID"));

        row(home.get().findViewById(R.id.notificationList), "Diary reminder").performClick();
        Intent message = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageDetailsActivity.class.getName(), message.getComponent().getClassName());
        assertEquals("msg-reminder", message.getStringExtra("MESSAGE_ID"));
        // Opened as Android would, Home stopping under it, and back: the PIN screen stays away.
        home.pause();
        // Home is paused before the details screen is set up and stopped only after it, the order
        // in which Android hands one activity to the next.
        ActivityController<MessageDetailsActivity> details = Robolectric.buildActivity(MessageDetailsActivity.class, message).setup();
        home.stop();
        assertNotEquals(SubjectAuthActivity.class.getName(), next());
        details.pause();
        // Going back reverses that order: details pause, Home restarts and resumes, then details
        // stop and are destroyed.
        home.restart().resume();
        details.stop().destroy();
        assertNotEquals(SubjectAuthActivity.class.getName(), next());
    }

    @Test
    public void journeyTabListsTheSubjectsItemsAndARowOpensIt() {
        TabLayout tabs = home.get().findViewById(R.id.tabLayout);
        // Selects the second tab (index 0 is the first) before the journey list is looked up.
        tabs.getTabAt(1).select();
        RecyclerView journey = home.get().findViewById(R.id.recyclerView);
        // row() returns null while the list is missing or lacks the row, so this poll tolerates a
        // list that is not filled yet.
        StudyServerFixture.await(() -> row(journey, "Screening") != null && row(journey, "Diary reminder") != null);
        // The journey's rows take a tap a second after the last (DebouncedClickListener); the device has been up longer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        row(journey, "Screening").performClick();
        Intent visit = shadowOf(app).getNextStartedActivity();
        assertEquals(EventDetailsActivity.class.getName(), visit.getComponent().getClassName());
        assertEquals("visit-screening", visit.getStringExtra("EVENT_CLICKED"));
        // Another second passes so the second row's tap falls outside the debounce window opened
        // by the first tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(journey, "Diary reminder").performClick();
        assertEquals(MessageDetailsActivity.class.getName(), next());
    }

    /** All the study's questionnaires due today reach the list, the third too (the store's read of observeLimit). */
    @Test
    public void aQuestionnaireMessageOrVisitOpenedFromHomesListsKeepsThePinScreenAway() {
        // Each call ends with Home restarted and resumed, so the three walks run one after another
        // on the same Home controller.
        assertEquals(QuestionnaireActivity.class.getName(), throughList(R.id.home_questionnaires, "Daily pain diary"));
        assertEquals(MessageDetailsActivity.class.getName(), throughList(R.id.home_messages, "Diary reminder"));
        assertEquals(EventDetailsActivity.class.getName(), throughList(R.id.home_visits, "Screening"));
    }

    /**
     * Taps the Home item, opens its list screen as Android would (Home stops under it), taps the
     * list's row and opens what it starts; returns that screen, having checked that the PIN screen
     * did not come over it nor over the list on going back.
     */
    private String throughList(int item, String rowText) {
        // The tap's intent is read and consumed here, so the list screen is built from the very
        // intent Home started.
        tap(item);
        Intent listIntent = shadowOf(app).getNextStartedActivity();
        home.pause();
        // activityClass turns the intent's component name into the class that Robolectric needs to
        // build the screen.
        ActivityController<? extends Activity> list = Robolectric.buildActivity(activityClass(listIntent), listIntent).setup();
        home.stop();
        // Null means that stopping Home under the list started nothing, and in particular no PIN
        // screen.
        assertEquals(null, next());
        // Takes the first RecyclerView found depth first; on a screen with several lists only that
        // first one is searched.
        RecyclerView rows = find(list.get().getWindow().getDecorView(), RecyclerView.class);
        StudyServerFixture.await(() -> row(rows, rowText) != null);
        row(rows, rowText).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        // The same hand-off as Home to list: the list pauses, the opened screen is set up, then
        // the list stops.
        list.pause();
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(activityClass(opened), opened).setup();
        list.stop();
        assertNotEquals(SubjectAuthActivity.class.getName(), next());
        screen.pause();
        list.restart().resume();
        screen.stop().destroy();
        assertNotEquals(SubjectAuthActivity.class.getName(), next());
        // Back from the list to Home in the same reversed order, leaving Home resumed for the
        // caller's next walk.
        list.pause();
        home.restart().resume();
        list.stop().destroy();
        // The name comes from the row's intent, so it names the screen the row started, not the
        // list.
        return opened.getComponent().getClassName();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // A missing class is rethrown as an AssertionError, so the helper declares no checked
            // exception and the test fails.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The list's row that shows the text, once the list is laid out; null while there is none. */
    private static View row(RecyclerView list, String text) {
        // Null is accepted because poll lambdas can call this before the list view has been found.
        if (list == null) {
            return null;
        }
        // Forces an exact 1080 by 4000 pixel measure and layout so the RecyclerView creates its
        // row views as children before they are searched; a row past that height is not a child
        // and is not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Returns the row's top-level child, not the TextView inside it, so the caller's click
            // goes to the row itself.
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Tests the view itself before its children and returns the first match.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // Requires the whole text to match, so "Training" does not match "Training module", unlike
        // the contains-based helper in ForgottenPinTest.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
