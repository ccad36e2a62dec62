/*
 * Runs the food diary end to end under Robolectric and checks the column rule of the food CSV
 * import. The main test starts the study server and enrolment, waits for Home to fill the food
 * store, adds two foods through AddFoodActivity, edits one and removes the other through dialogs,
 * then resumes Home and checks the diary store and the breakfast list. Each dialog is fetched with
 * ShadowDialog.getLatestDialog after the main looper is idled, and each list gets a layout pass
 * before its rows are read.
 */
package app.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.food.diary.realm.PrivaVexRepository;
import app.remote.StudyServerFixture;

import com.github.doyaaaaaken.kotlincsv.client.CsvReader;
import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.privavex.addfood.AddFoodActivity;
import com.jaldevio.sdk.baselineapp.privavex.diary.PrivaVexActivity;
import com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex;
import com.jaldevio.sdk.baselineapp.subject.home.HomeActivity;

import app.food.realm.DeleteAllFoodsTransaction;
import app.food.realm.FoodCsvImporter;

import io.realm.Realm;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import start.Enrolment;

/**
 * Jobs 17 and 18: the stand-in's subject opens the food diary, adds two foods from the catalogue of
 * its language, edits one and removes the other, and the entries outlive Home's next resume.
 */
@RunWith(RobolectricTestRunner.class)
public class FoodDiaryTest {

    /**
     * One repository object serves every test in the run, and both tests read foods and diary
     * entries through it.
     */
    private final PrivaVexRepository repository = PrivaVexRepository.INSTANCE;

    /** The diary store lives as long as the process: later tests start without this test's entries. */
    @After
    public void emptyTheDiary() {
        Realm.getInstance(repository.getRealmConfig()).executeTransaction(DeleteAllFoodsTransaction.INSTANCE);
    }

    @Test
    public void foodsAreAddedEditedAndRemovedAndSurviveHomesResume() throws Exception {
        // The server starts first because start() also clears ApiClient's cached instance and
        // points the base URL setting at the new server, so everything built afterwards talks to
        // it.
        StudyServerFixture.start();
        Application app = RuntimeEnvironment.getApplication();
        // Sets the application's static login-screen counters and flags back to zero and false, as
        // a new process would have them.
        StudyServerFixture.freshProcess();
        Enrolment.activate(app);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Home's setup starts background work that fills the food store; await idles the main
        // looper every 25 ms until five foods are stored, and fails after about a minute.
        StudyServerFixture.await(() -> repository.getFoods().size() == 5);

        ActivityController<PrivaVexActivity> diary = Robolectric.buildActivity(PrivaVexActivity.class).setup();
        PrivaVexActivity screen = diary.get();
        // With no entry yet, the view with id breakfastEmpty is hidden; once there are two
        // breakfast entries it shows the text Breakfast.
        assertEquals(View.GONE, screen.findViewById(R.id.breakfastEmpty).getVisibility());
        // Row 0 is added with quantity 150 and row 1 with quantity 2; both entries are expected in
        // the breakfast list below.
        addFood(screen, 0, "150");
        addFood(screen, 1, "2");
        // The screen goes through pause and resume, and the looper is idled, before the breakfast
        // list is read.
        diary.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView breakfast = screen.findViewById(R.id.breakfastList);
        // Without the layout pass from laidOut the list has no child views to count.
        assertEquals(2, laidOut(breakfast).getChildCount());
        TextView heading = screen.findViewById(R.id.breakfastEmpty);
        assertEquals(View.VISIBLE, heading.getVisibility());
        assertEquals("Breakfast", heading.getText().toString());

        // A tap on an entry edits it. Its dialog's spinners report their selection once laid out, as on a device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        ((ViewGroup) laidOut(breakfast).getChildAt(0)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the looper has handled the click, the edit dialog is the latest dialog shown.
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.quantity_edittext)).setText("200");
        // Confirming with 200 rewrites the first entry, and the store check at the end expects
        // exactly this quantity.
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared so that later tests get the default spinner behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");

        // The remove icon of the other entry asks, then removes it.
        laidOut(breakfast).getChildAt(1).findViewById(R.id.removeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button of the confirmation removes the second entry, leaving only the
        // edited one.
        AlertDialog remove = (AlertDialog) ShadowDialog.getLatestDialog();
        remove.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Resuming Home starts its language sync, and the entries must still be there after it.
        home.pause().resume();
        // Home's LanguageSyncTask runs on AsyncTask's serial executor: once this marker has run, so has it.
        CountDownLatch synced = new CountDownLatch(1);
        AsyncTask.execute(synced::countDown);
        // Fails if the serial executor has not reached the marker within 30 s.
        assertTrue(synced.await(30, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        // Today's entries are expected to be one, the edited entry at 200, and the breakfast list
        // should show one row.
        List<PrivaVex> today = repository.getDiariesByDate(DateTime.now());
        assertEquals(1, today.size());
        assertEquals(200.0, today.get(0).getQuantity(), 0);
        assertEquals(1, laidOut(breakfast).getChildCount());
    }

    /** The add item opens the food list; the food in the row's place is added with the quantity. */
    private static void addFood(PrivaVexActivity diary, int row, String quantity) {
        // Robolectric records the intent started by the add item instead of launching the
        // activity, so the test builds AddFoodActivity from that intent.
        shadowOf(diary).clickMenuItem(R.id.action_add);
        Intent next = shadowOf(diary).getNextStartedActivity();
        AddFoodActivity add = Robolectric.buildActivity(AddFoodActivity.class, next).setup().get();
        assertEquals("Search foods", ((Toolbar) add.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getTitle().toString());
        RecyclerView foods = laidOut(add.findViewById(R.id.recyclerView));
        ((ViewGroup) foods.getChildAt(row)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A tap on a food row opens a quantity dialog; confirming it should save the entry and
        // finish AddFoodActivity, which the last line checks.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.quantity_edittext)).setText(quantity);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(add.isFinishing());
    }

    /**
     * Measures with size 0 in unspecified mode, then lays the list out at 480 by 1600 pixels so
     * that RecyclerView creates a child view for each row that fits; callers read getChildCount
     * and getChildAt right after.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list;
    }

    @Test
    public void csvWithoutAllColumnsImportsNothing() {
        // This test starts no screen, so it sets up the repository's Realm itself before asking
        // for its configuration.
        repository.initRealm(RuntimeEnvironment.getApplication());
        String csv = "Food Code,Food Name,Energy (kcal)\nX1,Toast,300\n";
        Realm realm = Realm.getInstance(repository.getRealmConfig());
        // Empties the food store first, so the final check sees only what this import adds.
        realm.executeTransaction(DeleteAllFoodsTransaction.INSTANCE);
        // The importer is the block that CsvReader runs over the opened stream, so its
        // RuntimeException for the missing columns passes out through open; assertThrows also
        // accepts any subclass.
        assertThrows(RuntimeException.class, () -> new CsvReader().open(new ByteArrayInputStream(csv.getBytes(StandardCharsets.UTF_8)), new FoodCsvImporter(realm)));
        realm.close();

        // List equality compares only the elements, so an empty Arrays.asList matches any empty
        // list the repository returns.
        assertEquals(Arrays.asList(), repository.getFoods());
    }
}
