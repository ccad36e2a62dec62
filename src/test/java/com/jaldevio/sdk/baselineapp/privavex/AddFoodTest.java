package com.jaldevio.sdk.baselineapp.privavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.doyaaaaaken.kotlincsv.client.CsvReader;
import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.privavex.addfood.AddFoodActivity;
import com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex;

import app.food.diary.realm.PrivaVexRepository;
import app.food.realm.CsvFileNames;
import app.food.realm.DeleteAllFoodsTransaction;
import app.food.realm.FoodCsvImporter;
import io.realm.Realm;

import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 18: a food picked from the catalogue list, with a quantity in the add dialog, is entered in today's diary. */
@RunWith(RobolectricTestRunner.class)
public class AddFoodTest {

    @Test
    public void foodPickedFromTheListIsAddedToTodaysDiary() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PrivaVexRepository repository = PrivaVexRepository.INSTANCE;
        repository.initRealm(context);
        Realm realm = Realm.getInstance(repository.getRealmConfig());
        realm.executeTransaction(DeleteAllFoodsTransaction.INSTANCE);
        new CsvReader().open(context.getAssets().open(CsvFileNames.fileForLanguage("EN-GB")), new FoodCsvImporter(realm));

        AddFoodActivity screen = Robolectric.buildActivity(AddFoodActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.quantity_edittext)).setText("150");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<PrivaVex> today = repository.getDiariesByDate(DateTime.now());
        assertEquals(1, today.size());
        assertEquals("UK001", today.get(0).getFoodId());
        assertEquals(150.0, today.get(0).getQuantity(), 0);
        assertTrue(screen.isFinishing());
    }
}
