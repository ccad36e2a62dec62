/*
 * Deletes one stored diary entry inside a Realm transaction, using the id and meal type of the
 * given object to find the managed copy. If nothing matches both fields, execute changes nothing.
 */
package app.food.diary.realm;

import com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex;

import io.realm.Realm;

/**
 * A Realm transaction to delete a food diary item from Realm.
 */
public final class DeleteDiaryTransaction implements Realm.Transaction {

  public final PrivaVex diary;

  public DeleteDiaryTransaction(PrivaVex diary) {
    this.diary = diary;
  }

  @Override public void execute(Realm realm) {
    // Only the first match is removed, and an entry whose stored meal type differs from the given
    // object's is not found.
    PrivaVex diaryItem = realm.where(PrivaVex.class)
        .equalTo("id", diary.getId())
        .equalTo("mealType", diary.getMealType())
        .findFirst();
    if (diaryItem != null) {
      diaryItem.deleteFromRealm();
    }
  }
}
