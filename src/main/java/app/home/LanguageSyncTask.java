package app.home;

import android.content.Context;

import com.jaldevio.sdk.baselineapp.subject.home.HomeActivity;

import app.data.SubjectRepository;
import app.food.realm.CsvFileNames;
import app.food.realm.DeleteAllFoodsTransaction;
import app.food.realm.FoodCsvImporter;
import app.food.diary.realm.PrivaVexRepository;

import com.github.doyaaaaaken.kotlincsv.client.CsvReader;

import h.j.e.h_2;

import io.realm.Realm;

import java.io.Closeable;
import java.io.InputStream;
import kotlin.io.CloseableKt;


/**
 * A task to check if the user has changed their language preference or no foods are
 * stored. If so, the list of foods is imported again from the CSV asset for the
 * user's language.
 */
public class LanguageSyncTask implements Runnable {

    public final HomeActivity activity;

    public LanguageSyncTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String userLanguage = new SubjectRepository(activity).loadActiveSubject().language.code;
        String lastLanguage = activity
                .getSharedPreferences("com.jaldevio.sdk.baselineapp", Context.MODE_PRIVATE)
                .getString("USER_LANGUAGE", "");

        boolean isDifferentLanguage = !userLanguage.equals(lastLanguage);

        // An empty food table also triggers the import, so an import that failed after the delete
        // is retried on the next run.
        if (isDifferentLanguage || PrivaVexRepository.INSTANCE.getFoods().size() == 0) {
            boolean wasCleared = clearFoodInfo(userLanguage);
            // The stored language changes only after a successful import. After a failed import
            // the language still differs, so the next run retries.
            if (wasCleared) {
                h_2.a(activity, "USER_LANGUAGE", userLanguage);
            }
        }
    }

    /**
     * Deletes all stored foods and imports them from the CSV asset for the given language.
     * Returns whether the import succeeded.
     */
    private boolean clearFoodInfo(String userLanguage) {
        Context context = activity.getApplicationContext();
        // The delete commits in its own transaction before the import starts. If the import fails,
        // the food table is left empty.
        Realm deleteRealm = Realm.getInstance(PrivaVexRepository.INSTANCE.getRealmConfig());
        try {
            deleteRealm.executeTransaction(DeleteAllFoodsTransaction.INSTANCE);
        } finally {
            deleteRealm.close();
        }
        // This instance is passed to the importer and handed to closeFinally on both the success and the
        // failure path.
        Realm realm = Realm.getInstance(PrivaVexRepository.INSTANCE.getRealmConfig());

        boolean imported;
        try {
            String csvFileName = CsvFileNames.fileForLanguage(userLanguage);
            try {
                InputStream csvInputStream = context.getAssets().open(csvFileName);
                CsvReader csv = new CsvReader();
                csv.open(csvInputStream, new FoodCsvImporter(realm));
                imported = true;
            } catch (Exception exception) {
                exception.getMessage();
                imported = false;
            }
        } catch (Throwable throwable) {
            CloseableKt.closeFinally(realm, throwable);
            throw throwable;
        }
        CloseableKt.closeFinally((Closeable) realm, (Throwable) null);
        return imported;
    }
}
