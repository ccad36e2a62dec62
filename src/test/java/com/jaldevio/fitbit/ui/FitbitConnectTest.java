/*
 * Drives the Fitbit connection end to end under Robolectric against a local Fitbit server started
 * for each test. The sign-in screen is completed by handing its own request back as the result.
 * The tests then check the stored user, the fetched steps and activities, the home dashboard and
 * its detail screens, the devices screen, and logout. setUp points the API at the local server,
 * initialises FitbitManager and empties its Realm, and tearDown removes the URL property. Every
 * test calls signIn first, and await polls a condition while idling the main looper because data
 * arrives asynchronously.
 */
package com.jaldevio.fitbit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.jaldevio.fitbit.sdk.models.activities.ActivitiesModel;
import com.jaldevio.fitbit.sdk.models.calories.CaloriesModel;
import com.jaldevio.fitbit.sdk.models.distance.DistanceModel;
import com.jaldevio.fitbit.ui.calories.FitbitDayToDayTotalsAdapter;

import com.jaldevio.fitbit.sdk.FitbitManager;
import com.jaldevio.fitbit.sdk.db.FitbitRepository;
import com.jaldevio.fitbit.sdk.models.steps.StepsModel;
import com.jaldevio.fitbit.ui.fitbithome.FitbitHomeActivity;
import com.jaldevio.fitbit.ui.login.FitbitLoginActivity;

import fitbitserver.FitbitServer;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Pair;

import org.joda.time.LocalDate;

import com.jaldevio.sdk.baselineapp.subject.SubjectAuthActivity;
import com.jaldevio.sdk.baselineapp.subject.devices.DeviceListActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.remote.StudyServerFixture;

/**
 * Jobs 21 and 22: connecting Fitbit through the sign-in screen (stand-in sign-in service and Fitbit
 * server on localhost), the user's data fetched through FitbitManager and shown on the Fitbit
 * screens, and disconnecting.
 */
@RunWith(RobolectricTestRunner.class)
public class FitbitConnectTest {
    /**
     * A new server for each test; its userId is the id under which the signed-in user is stored.
     */
    private FitbitServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = FitbitServer.start();
        // The fitbit.api.url property carries the local server's address; tearDown clears it so a
        // later test in the same JVM does not inherit it.
        System.setProperty("fitbit.api.url", server.baseUrl());
        context = RuntimeEnvironment.getApplication();
        // A fresh process: no login screen counted yet (the app keeps the count in static fields).
        StudyServerFixture.freshProcess();
        // FitbitTestDB names the store, and the client id and secret are fixed values.
        FitbitManager.Companion.init(context, "FitbitTestDB", "client-id", "client-secret");
        try (Realm realm = Realm.getDefaultInstance()) {
            // Emptied in a single transaction so that no user or data from an earlier test
            // survives; try-with-resources closes the Realm instance.
            realm.executeTransaction(Realm::deleteAll);
        }
    }

    @After
    public void tearDown() {
        System.clearProperty("fitbit.api.url");
        server.stop();
    }

    /** Opens the sign-in screen, lets the sign-in service answer, and waits for the Fitbit home screen. */
    private ActivityController<FitbitLoginActivity> signIn() {
        // setup() takes the activity through create, start and resume, during which it starts its
        // screens for result.
        ActivityController<FitbitLoginActivity> login = Robolectric.buildActivity(FitbitLoginActivity.class).setup();
        ShadowActivity shadow = shadowOf(login.get());
        // The app's lock: the PIN screen comes over the first Fitbit screen.
        assertEquals(SubjectAuthActivity.class.getName(), shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());
        // After the PIN screen, the next activity started for result is the sign-in request.
        Intent signIn = shadow.getNextStartedActivityForResult().intent;
        // The host hands the sign-in result back, as Android does when the browser flow ends.
        shadow.receiveResult(signIn, Activity.RESULT_OK, signIn);
        // Sign-in completes asynchronously, and a further started activity, the Fitbit home
        // screen, marks it as done. The controller is returned so tests can read that intent or
        // send it results.
        await(() -> shadow.peekNextStartedActivityForResult() != null);
        return login;
    }

    /**
     * Checks the condition first, then idles the main looper and sleeps 20 ms between checks;
     * after ten seconds the assertion fails with "timed out". An interrupt becomes an
     * AssertionError, so the test fails instead of carrying on.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void signInStoresTheUserAndOpensFitbitHome() {
        ActivityController<FitbitLoginActivity> login = signIn();

        // signIn only peeked at the home intent, so it is still queued here.
        Intent next = shadowOf(login.get()).getNextStartedActivityForResult().intent;
        assertEquals(FitbitHomeActivity.class.getName(), next.getComponent().getClassName());
        Pair<?, ?> stored = FitbitRepository.Companion.getLatestUserSync();
        // The latest stored user is the one the server signed in; the cast is needed because the
        // pair is read with wildcard types.
        assertEquals(server.userId(), ((com.jaldevio.fitbit.sdk.models.profile.UserProfileModel) stored.getFirst()).getUserId());
    }

    @Test
    public void weekOfStepsIsFetchedFromFitbitAndCached() {
        signIn();
        LocalDate today = LocalDate.now();
        List<List<StepsModel>> emitted = new ArrayList<>();
        // Both bounds are excluded, so today minus 7 and today plus 1 leave today minus 6 through
        // today.
        new FitbitManager(context, null).getSteps(today.minusDays(7), today.plusDays(1)).subscribe(emitted::add);
        // The store bounds are exclusive: the seven days up to today.
        await(() -> !emitted.isEmpty() && emitted.get(emitted.size() - 1).size() == 7);

        // The last emission is read, since the list can be emitted again as days are stored.
        List<StepsModel> week = emitted.get(emitted.size() - 1);
        // 5210 and 7011 are the server's step counts for today and for six days back, the last and
        // first days of the range.
        assertEquals(Integer.valueOf(5210), stepsOn(week, today));
        assertEquals(Integer.valueOf(7011), stepsOn(week, today.minusDays(6)));
    }

    /**
     * Returns null when no model has that date, so the assertion reports a plain mismatch instead
     * of a NullPointerException.
     */
    private static Integer stepsOn(List<StepsModel> steps, LocalDate day) {
        for (StepsModel s : steps) {
            if (s.getDate().equals(day)) {
                return s.getSteps();
            }
        }
        return null;
    }

    private static FitbitHomeActivity openFitbitHome() {
        ActivityController<FitbitHomeActivity> home = Robolectric.buildActivity(FitbitHomeActivity.class);
        // The theme is set before setup() so the layout inflates under R.style.FitbitTheme.
        home.get().setTheme(R.style.FitbitTheme);
        return home.setup().get();
    }

    private static int goalsShown(FitbitHomeActivity activity) {
        RecyclerView goals = activity.findViewById(R.id.goalsListRv);
        // Returns zero while the list or its adapter is not there yet, so await can poll before
        // the dashboard has loaded.
        return goals == null || goals.getAdapter() == null ? 0 : goals.getAdapter().getItemCount();
    }

    @Test
    public void dashboardShowsTodaysTilesAndGoalsAgainWhenReopenedAndStepsTileOpensSteps() {
        signIn();
        FitbitHomeActivity first = openFitbitHome();
        // Goals appearing shows that the day's data has arrived.
        await(() -> goalsShown(first) > 0);
        first.finish();
        // Idling lets the finish complete before the screen is opened again.
        shadowOf(Looper.getMainLooper()).idle();

        // Opened again, the day's data comes from the store.
        FitbitHomeActivity activity = openFitbitHome();
        // 5,210 is today's 5210 steps with a grouping separator; both the tile and the goals must
        // show before calories are checked.
        await(() -> {
            TextView steps = activity.findViewById(R.id.stepsTileTv);
            return steps != null && "5,210".equals(steps.getText().toString()) && goalsShown(activity) > 0;
        });
        assertEquals("1,850", ((TextView) activity.findViewById(R.id.caloriesTileTv)).getText().toString());

        // The steps tile swaps in the fragment tagged STEPS and sets the action bar title.
        activity.findViewById(R.id.stepsTile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(activity.STEPS));
        assertEquals(context.getString(R.string.fitbit_steps), activity.getSupportActionBar().getTitle());
    }

    private static String dayLabel(FitbitHomeActivity activity, String screen) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(screen);
        // requireView throws if the fragment has no view, and the cast expects dayTv to be a
        // TextView.
        return ((TextView) fragment.requireView().findViewById(R.id.dayTv)).getText().toString();
    }

    @Test
    public void dashboardStepsAndExerciseOpenWithTheirDayLabel() {
        signIn();
        FitbitHomeActivity activity = openFitbitHome();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Today", dayLabel(activity, activity.DASHBOARD));

        activity.findViewById(R.id.stepsTile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Today", dayLabel(activity, activity.STEPS));

        // Back returns to the dashboard so the exercise tile can be clicked.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.exerciseTile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Today", dayLabel(activity, activity.EXERCISE));
    }

    @Test
    public void distanceChartShowsTheDaysAndValuesOfItsList() {
        signIn();
        FitbitHomeActivity activity = openFitbitHome();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.distanceTile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View distance = activity.getSupportFragmentManager().findFragmentByTag(activity.DISTANCE).requireView();
        // Last week's page: the stand-in holds another distance on each of those days.
        distance.findViewById(R.id.ivLeftGraphArrow).performClick();

        ViewPager pager = distance.findViewById(R.id.viewPager);
        RecyclerView list = distance.findViewById(R.id.recyclerView);
        // Joda's minimum day of the week is Monday, so this is last week's Monday; on a Wednesday
        // it is the Monday nine days earlier.
        LocalDate weekStart = LocalDate.now().dayOfWeek().withMinimumValue().minusDays(7);
        // Waits until the list holds seven days starting that Monday and the current page's chart
        // has seven bars, since both load asynchronously.
        await(() -> {
            List<?> days = ((FitbitDayToDayTotalsAdapter) list.getAdapter()).items;
            BarChart chart = pageChart(pager, R.id.fitbitRangeChart);
            return days.size() == 7 && ((DistanceModel) days.get(0)).getDate().equals(weekStart)
                    && chart != null && chart.getData() != null && chart.getData().getEntryCount() == 7;
        });
        List<?> days = ((FitbitDayToDayTotalsAdapter) list.getAdapter()).items;
        IBarDataSet bars = pageChart(pager, R.id.fitbitRangeChart).getData().getDataSets().get(0);
        // Bar i shows day i's distance, compared as a float with no tolerance.
        for (int i = 0; i < 7; i++) {
            assertEquals((float) ((DistanceModel) days.get(i)).getDistance(), bars.getEntryForIndex(i).getY(), 0f);
        }
    }

    /** The chart of the pager's current page, once that page has its view. */
    private static BarChart pageChart(ViewPager pager, int chartId) {
        // instantiateItem hands back the page for the current position, a Fragment here; it gives
        // null while that page has no view, so callers poll.
        Fragment page = (Fragment) ((PagerAdapter) pager.getAdapter()).instantiateItem(pager, pager.getCurrentItem());
        return page.getView() == null ? null : page.getView().findViewById(chartId);
    }

    @Test
    public void caloriesChartAndListShowThisWeekAndTheLeftArrowShowsLastWeek() {
        signIn();
        FitbitHomeActivity activity = openFitbitHome();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.caloriesTile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View calories = activity.getSupportFragmentManager().findFragmentByTag(activity.CALORIES).requireView();
        ViewPager pager = calories.findViewById(R.id.viewPager);
        RecyclerView list = calories.findViewById(R.id.recyclerView);
        // This week's Monday, following Joda's Monday-first week.
        LocalDate monday = LocalDate.now().dayOfWeek().withMinimumValue();
        // Waits for a non-empty list that starts on Monday and a seven-bar chart on the current
        // page.
        await(() -> {
            List<?> days = ((FitbitDayToDayTotalsAdapter) list.getAdapter()).items;
            BarChart chart = pageChart(pager, R.id.barChart);
            return !days.isEmpty() && ((CaloriesModel) days.get(0)).getDate().equals(monday)
                    && chart != null && chart.getData() != null && chart.getData().getEntryCount() == 7;
        });
        // The chart's first bar is the list's first day, Monday.
        CaloriesModel first = (CaloriesModel) ((FitbitDayToDayTotalsAdapter) list.getAdapter()).items.get(0);
        assertEquals(first.getCalories(), pageChart(pager, R.id.barChart).getData().getDataSets().get(0).getEntryForIndex(0).getY(), 0f);

        calories.findViewById(R.id.ivLeftGraphArrow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The left arrow moves the range back one week, and the label then reads Last week.
        assertEquals("Last week", ((TextView) calories.findViewById(R.id.tvDateRange)).getText().toString());
    }

    @Test
    public void devicesScreenShowsTheConnectedCardOnceSignedIn() {
        signIn();
        DeviceListActivity devices = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        // cardOne appears once the stored sign-in is seen, while cardTwo stays hidden.
        await(() -> devices.findViewById(R.id.cardOne).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, devices.findViewById(R.id.cardTwo).getVisibility());
    }

    @Test
    public void aDaysActivitiesReadTwiceFromTheStoreAreEqual() {
        signIn();
        LocalDate today = LocalDate.now();
        List<List<ActivitiesModel>> first = new ArrayList<>();
        // The manager's last non-empty emission is compared below with a direct read from the
        // store.
        new FitbitManager(context, null).getDailyActivities(today).subscribe(first::add);
        await(() -> !first.isEmpty() && !first.get(first.size() - 1).isEmpty());
        List<List<ActivitiesModel>> again = new ArrayList<>();
        FitbitRepository.Companion.getActivities(server.userId(), today.toDateTimeAtStartOfDay()).subscribe(again::add);
        await(() -> !again.isEmpty());

        // A non-empty distances list shows that the summary's nested rows were stored and read
        // back.
        assertFalse(again.get(0).get(0).getSummary().getDistances().isEmpty());
        // Reading the same day through the manager and straight from the store gives equal models.
        assertEquals(first.get(first.size() - 1), again.get(0));
    }

    @Test
    public void logoutFromFitbitHomeDeletesTheSignInAndReportsTheLogoutCode() {
        ActivityController<FitbitLoginActivity> login = signIn();
        Intent homeIntent = shadowOf(login.get()).getNextStartedActivityForResult().intent;

        // The home screen returns the logout code as its result, as happens when logging out
        // there.
        shadowOf(login.get()).receiveResult(homeIntent, FitbitLoginActivity.Companion.getLogoutCode(), null);
        await(() -> login.get().isFinishing());

        // The login screen finishes and passes the same code on as its own result, with the stored
        // user deleted.
        assertEquals(FitbitLoginActivity.Companion.getLogoutCode(), shadowOf(login.get()).getResultCode());
        assertNull(FitbitRepository.Companion.getUserSync(server.userId()));
    }
}
