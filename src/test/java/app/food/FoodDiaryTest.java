package app.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.food.diary.realm.DeleteDiaryTransaction;
import app.food.diary.realm.InsertDiaryTransaction;
import app.food.diary.realm.PrivaVexRepository;
import app.food.diary.realm.UpdateDiaryTransaction;
import app.food.realm.CsvFileNames;
import app.food.realm.DeleteAllFoodsTransaction;
import app.food.realm.FoodCsvImporter;
import app.privavex.model.MealType;
import app.privavex.model.MeasurementUnit;

import com.github.doyaaaaaken.kotlincsv.client.CsvReader;
import com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food;
import com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex;

import io.reactivex.subscribers.TestSubscriber;
import io.realm.Realm;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The food diary store: entries added, changed and removed as the diary screens do, and the food catalogue import. */
@RunWith(RobolectricTestRunner.class)
public class FoodDiaryTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final PrivaVexRepository repository = PrivaVexRepository.INSTANCE;

    @Before
    public void emptyStore() {
        repository.initRealm(context);
        Realm.getInstance(repository.getRealmConfig()).executeTransaction(DeleteAllFoodsTransaction.INSTANCE);
    }

    @Test
    public void entryIsAddedChangedAndRemoved() {
        TestSubscriber<Integer> lunch = repository.getDiariesByMealType(MealType.LUNCH).map(List::size).test();

        PrivaVex entry = new PrivaVex();
        entry.setFoodId("UK001");
        entry.setQuantity(150);
        entry.setMealType(MealType.BREAKFAST.ordinal());
        entry.setMetricType(MeasurementUnit.GRAMS.ordinal());
        entry.getFood().setName("Apple");
        Realm.getInstance(PrivaVexRepository.realmConfig).executeTransaction(new InsertDiaryTransaction(entry));

        List<PrivaVex> today = repository.getDiariesByDate(DateTime.now());
        assertEquals(1, today.size());
        assertEquals("Apple", today.get(0).getFood().getName());
        assertTrue(repository.isDateEmpty(DateTime.now().plusDays(1)));

        Realm.getInstance(PrivaVexRepository.realmConfig)
                .executeTransaction(new UpdateDiaryTransaction(today.get(0), 2, MealType.LUNCH.ordinal(), MeasurementUnit.PORTION));
        PrivaVex changed = repository.getDiariesByDate(DateTime.now()).get(0);
        assertEquals(2.0, changed.getQuantity(), 0);
        assertEquals(MeasurementUnit.PORTION.ordinal(), changed.getMetricType());

        Realm.getInstance(PrivaVexRepository.realmConfig).executeTransaction(new DeleteDiaryTransaction(changed));
        assertTrue(repository.isDateEmpty(DateTime.now()));
        lunch.assertValues(0, 1, 0);
    }

    @Test
    public void catalogueIsImportedFromTheLanguagesCsv() throws Exception {
        Realm realm = Realm.getInstance(repository.getRealmConfig());
        new CsvReader().open(context.getAssets().open(CsvFileNames.fileForLanguage("EN-GB")), new FoodCsvImporter(realm));
        realm.close();

        List<Food> foods = repository.getFoods();
        assertEquals(5, foods.size());
        assertEquals("Apple", foods.get(0).getName());
        assertEquals("Wholemeal bread", foods.get(4).getName());
        assertEquals("81", repository.getFood("UK002").getCalories());
    }

    @Test
    public void csvWithoutAllColumnsImportsNothing() {
        String csv = "Food Code,Food Name,Energy (kcal)\nX1,Toast,300\n";
        Realm realm = Realm.getInstance(repository.getRealmConfig());
        new CsvReader().open(new ByteArrayInputStream(csv.getBytes(StandardCharsets.UTF_8)), new FoodCsvImporter(realm));
        realm.close();

        assertEquals(Arrays.asList(), repository.getFoods());
    }
}
