/*
 * Checks that the diary view model's per-meal lists and adapters follow the Realm diary store.
 * After onCreate and one looper idle every meal is empty; a lunch entry inserted by transaction
 * appears only under lunch, and deleting that same object sets allEmpty back to true.
 */
package app.privavex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.food.diary.realm.DeleteDiaryTransaction;
import app.food.diary.realm.InsertDiaryTransaction;
import app.food.diary.realm.PrivaVexRepository;
import app.privavex.model.MealType;
import app.privavex.model.MeasurementUnit;

import com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The food diary screen's model: each meal's list follows the diary store as entries come and go. */
@RunWith(RobolectricTestRunner.class)
public class PrivaVexViewModelTest {

    @Test
    public void entryShowsUnderItsMealUntilRemoved() {
        Context context = RuntimeEnvironment.getApplication();
        PrivaVexRepository.INSTANCE.initRealm(context);
        PrivaVexViewModel model = new PrivaVexViewModel(context, null);
        model.onCreate(null);
        // As in Realm, the lists' async queries deliver their rows on the looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(model.allEmpty.get());

        PrivaVex entry = new PrivaVex();
        entry.setFoodId("UK001");
        entry.setQuantity(2);
        // Meal and unit are stored as enum ordinals, so the view model reads this entry's meal as
        // LUNCH.
        entry.setMealType(MealType.LUNCH.ordinal());
        entry.setMetricType(MeasurementUnit.PORTION.ordinal());
        Realm.getInstance(PrivaVexRepository.realmConfig).executeTransaction(new InsertDiaryTransaction(entry));

        // These values are read straight after the transaction, with no looper idle in between.
        assertEquals(1, model.lunchEntries.get().size());
        assertEquals(1, model.lunchAdapter.getItemCount());
        assertEquals(0, model.breakfastAdapter.getItemCount());
        assertFalse(model.allEmpty.get());

        // Deletes the very object that the lunch list holds.
        Realm.getInstance(PrivaVexRepository.realmConfig)
                .executeTransaction(new DeleteDiaryTransaction(model.lunchEntries.get().get(0)));
        assertEquals(0, model.lunchAdapter.getItemCount());
        assertTrue(model.allEmpty.get());
    }
}
