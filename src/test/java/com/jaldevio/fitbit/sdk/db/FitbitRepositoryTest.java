/*
 * Exercises the Fitbit store through its companion object on a default Realm configuration set
 * before each test. The user test saves two signed-in users with their auth states, reads them
 * back by id and as the latest, and then deletes one. The data tests save step and activity models
 * per user and day and read them through Flowables whose results arrive on the main looper, so
 * each read is followed by idling it.
 */
package com.jaldevio.fitbit.sdk.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.jaldevio.fitbit.sdk.models.activities.ActivitiesModel;
import com.jaldevio.fitbit.sdk.models.activities.ActivitiesSummaryModel;
import com.jaldevio.fitbit.sdk.models.activities.ActivityDetailsModel;
import com.jaldevio.fitbit.sdk.models.activities.ActivityDistanceSummaryModel;
import com.jaldevio.fitbit.sdk.models.activities.ActivityGoalsModel;
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel;
import com.jaldevio.fitbit.sdk.models.steps.StepsModel;

import io.reactivex.subscribers.TestSubscriber;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationServiceConfiguration;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Fitbit store: the signed-in user and the Fitbit data cached for the screens. */
@RunWith(RobolectricTestRunner.class)
public class FitbitRepositoryTest {

    /**
     * FitbitRepository's functions live on its Kotlin companion object, and Java reaches them
     * through this reference.
     */
    private final FitbitRepository.Companion repository = FitbitRepository.Companion;

    @Before
    public void configureRealmAsFitbitManagerInitDoes() {
        Realm.init(RuntimeEnvironment.getApplication());
        // Each test uses its own user ids, so rows saved by one test never match another test's
        // queries.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("FitbitTestDB.realm").build());
    }

    @Test
    public void signedInUserIsStoredWithItsAuthStateAndDeletedOnLogout() throws Exception {
        AuthState auth = new AuthState(new AuthorizationServiceConfiguration(
                Uri.parse("https://www.fitbit.com/oauth2/authorize"), Uri.parse("https://api.fitbit.com/oauth2/token")));
        repository.saveUser(new UserProfileModel("USER1", "Ann", DateTime.now()), auth);
        // The pause saves and stamps USER2 strictly later than USER1, which makes USER2 the latest
        // user below.
        Thread.sleep(5);
        repository.saveUser(new UserProfileModel("USER2", "Bob", DateTime.now()), new AuthState());

        Pair<UserProfileModel, AuthState> latest = repository.getLatestUserSync();
        assertEquals("USER2", latest.getFirst().getUserId());
        // getUser emits a pair of profile and auth state; blockingFirst waits for the first
        // emission.
        Pair<UserProfileModel, AuthState> first = repository.getUser("USER1").blockingFirst();
        assertEquals("Ann", first.getFirst().getDisplayName());
        // The auth state comes back with its service configuration, including the token endpoint.
        assertEquals(Uri.parse("https://api.fitbit.com/oauth2/token"),
                first.getSecond().getAuthorizationServiceConfiguration().tokenEndpoint);

        // Deleting USER2's auth state removes that user entirely, and the latest user falls back
        // to USER1.
        repository.deleteAuthState("USER2");
        assertNull(repository.getUserSync("USER2"));
        assertEquals("USER1", repository.getLatestUserSync().getFirst().getUserId());
    }

    @Test
    public void stepsAreCachedPerDayAndTheListFollowsNewSaves() {
        LocalDate monday = new LocalDate(2024, 3, 4);
        DateTime now = DateTime.now();
        // Monday holds 1000 steps and Tuesday 2000.
        repository.saveSteps("STEPS1", Arrays.asList(new StepsModel(monday, 1000, now), new StepsModel(monday.plusDays(1), 2000, now)));

        // The range runs from the start of Sunday to the start of the next Sunday, so both saved
        // days lie inside it.
        TestSubscriber<List<StepsModel>> week = repository.getSteps("STEPS1", monday.minusDays(1).toDateTimeAtStartOfDay(),
                monday.plusDays(6).toDateTimeAtStartOfDay()).test();
        // As in Realm, an async query's rows arrive on the looper.
        shadowOf(Looper.getMainLooper()).idle();
        // Saving Tuesday again with 2500 replaces that day's row rather than adding a new one.
        repository.saveSteps("STEPS1", Collections.singletonList(new StepsModel(monday.plusDays(1), 2500, now)));

        // Two emissions arrive: the first query result, then the list again after the later save,
        // still two days long with Tuesday now at 2500.
        week.assertValueCount(2);
        List<StepsModel> steps = week.values().get(1);
        assertEquals(2, steps.size());
        assertEquals(2500, steps.get(1).getSteps());
        // Monday and Tuesday sit exactly on this range's bounds, and the empty result shows that
        // both bounds are exclusive.
        TestSubscriber<List<StepsModel>> none = repository.getSteps("STEPS1", monday.toDateTimeAtStartOfDay(),
                monday.plusDays(1).toDateTimeAtStartOfDay()).test();
        shadowOf(Looper.getMainLooper()).idle();
        none.assertValue(Collections.emptyList());
    }

    @Test
    public void aDaysActivitiesAreReadBackWithGoalsAndSummary() {
        DateTime day = new LocalDate(2024, 3, 4).toDateTimeAtStartOfDay();
        ActivitiesModel activities = new ActivitiesModel(
                Collections.singletonList(new ActivityDetailsModel(90013, 90000, 300, "Walking", 3.2f, 2400000, true, false,
                        "LOG1", "Walk", new LocalTime(7, 30), 4200)),
                new ActivityGoalsModel(2500, 8.0f, 10, 10000),
                new ActivitiesSummaryModel(800, 1600, 2400, Collections.singletonList(new ActivityDistanceSummaryModel("total", 5.1f)),
                        12.5f, 20, 3, 180, 400, 600, 6500, 15),
                DateTime.now());
        // The saved model holds one walk, a goals object and a summary with one distance entry.
        repository.saveActivities("ACT1", activities, day);

        TestSubscriber<List<ActivitiesModel>> read = repository.getActivities("ACT1", day).test();
        shadowOf(Looper.getMainLooper()).idle();
        // The first emission's first model for that day.
        ActivitiesModel stored = read.values().get(0).get(0);
        assertEquals(activities.getActivities(), stored.getActivities());
        assertEquals(activities.getGoals(), stored.getGoals());
        // The summary survives the round trip, steps at 6500 and its nested distances list with
        // the 5.1 entry.
        assertEquals(6500, stored.getSummary().getSteps());
        assertEquals(5.1f, stored.getSummary().getDistances().get(0).getDistance(), 0);
    }
}
