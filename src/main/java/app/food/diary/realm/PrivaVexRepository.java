/*
 * Holds one shared Realm configuration and runs read queries for foods and diary entries against
 * it. initRealm must run first, because it is the only place the static realmConfig is set, and
 * getRealm opens every instance from that configuration. The food reads copy their results out of
 * Realm and close it. The diary reads return Realm-backed results from an instance they leave
 * open.
 */
package app.food.diary.realm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.util.Log;

import app.privavex.model.MealType;

import com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food;
import com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex;
import com.jaldevio.sdk.baselineapp.privavex.realm.repository.PrivaVexRealmModule;

import io.reactivex.Flowable;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.Closeable;
import java.security.MessageDigest;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

import org.joda.time.DateTime;

/**
 * A repository to run queries on Realm and return its values.
 */
public final class PrivaVexRepository {

  public static final PrivaVexRepository INSTANCE = new PrivaVexRepository();

  public static RealmConfiguration realmConfig;

  @SuppressLint("PackageManagerGetSignatures")
  public final void initRealm(Context context) {
    Realm.init(context);

    // The encryption key is derived from the app's signing certificate
    byte[] encryptKey = new byte[64];

    try {
      PackageInfo info =
          context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
      if (info.signatures.length != 0) {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        messageDigest.update(info.signatures[0].toByteArray());
        byte[] bytes = Base64.encode(messageDigest.digest(), Base64.DEFAULT);

        String signature = new String(bytes, Charsets.UTF_8);
        byte[] bytes2 = signature.getBytes(Charsets.UTF_8);
        for (int i = 0, length = bytes2.length; i < length; i++) {
          byte[] bytes4 = signature.getBytes(Charsets.UTF_8);
          encryptKey[i] = bytes4[i];
        }
      }
    } catch (Exception e) {
      // Any failure is only logged, so the configuration below is still built with the array in
      // whatever state it reached.
      Log.e("ContentValues", "getInstance: Failed to get key for Realm Config with error message: " + e.getMessage(), null);
    }

    // The database file is deleted and recreated instead of migrated whenever the schema no longer
    // matches.
    realmConfig = new RealmConfiguration.Builder().modules(new PrivaVexRealmModule())
    .name("privavex.realm")
    .encryptionKey(encryptKey)
    .deleteRealmIfMigrationNeeded()
    .build();
  }

  public final RealmConfiguration getRealmConfig() {
    return realmConfig;
  }

  public final Realm getRealm() {
    return Realm.getInstance(realmConfig);
  }

  public boolean isDateEmpty(DateTime dateTime) {
    Realm realm = getRealm();
    try {
      RealmQuery<PrivaVex> query = realm.where(PrivaVex.class);
      // Diary dates are stored as the millis of midnight, so a time such as 14:30 is moved back to
      // 00:00 in the same zone before comparing.
      DateTime startOfDay = dateTime.withTimeAtStartOfDay();
      RealmResults<PrivaVex> results = query.equalTo("date", startOfDay.getMillis()).findAll();
      return results == null || results.isEmpty();
    } finally {
      // The Realm is closed in every case, after the boolean has been computed.
      realm.close();
    }
  }

  public List<Food> getFoods() {
    Realm realm = getRealm();
    List<Food> foods;
    try {
      // copyFromRealm detaches the foods so the list stays usable after the Realm is closed below.
      foods = realm.copyFromRealm(realm.where(Food.class).sort("name", Sort.ASCENDING).findAll());
    } catch (Throwable e) {
      try {
        throw e;
      } finally {
        // Closes the Realm, keeping the original failure
        CloseableKt.closeFinally(realm, e);
      }
    }
    CloseableKt.closeFinally((Closeable) realm, (Throwable) null);
    return foods;
  }

  public Food getFood(String id) {
    Realm realm = getRealm();
    Food food;
    try {
      // The query matches on id, so at most the rows with that id are copied.
      List<Food> foods = realm.copyFromRealm(realm.where(Food.class).sort("name", Sort.ASCENDING).equalTo("id", id).findAll());
      // first throws NoSuchElementException when no food has this id, and that exception passes
      // through the catch, which closes the Realm before rethrowing.
      food = CollectionsKt.first(foods);
    } catch (Throwable e) {
      try {
        throw e;
      } finally {
        CloseableKt.closeFinally(realm, e);
      }
    }
    CloseableKt.closeFinally((Closeable) realm, (Throwable) null);
    return food;
  }

  public Flowable<RealmResults<PrivaVex>> getDiariesByMealType(MealType mealType) {
    RealmQuery<PrivaVex> query = getRealm().where(PrivaVex.class);
    // DateTime.now() uses the default time zone, so today means the device's current day.
    DateTime startOfDay = DateTime.now().withTimeAtStartOfDay();

    Flowable<RealmResults<PrivaVex>> diaries = query.equalTo("date", startOfDay.getMillis())
        .equalTo("mealType", mealType.ordinal()).findAllAsync().asFlowable();
    return diaries;
  }

  public List<PrivaVex> getDiariesByDate(DateTime dateTime) {
    RealmQuery<PrivaVex> query = getRealm().where(PrivaVex.class);
    DateTime startOfDay = dateTime.withTimeAtStartOfDay();

    RealmResults<PrivaVex> diaries = query.equalTo("date", startOfDay.getMillis()).findAll();
    // The returned results stay bound to the Realm instance opened above.
    return diaries;
  }
}
