package app.food.diary.realm;

import com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex;

import io.realm.Realm;

/**
 * A Realm transaction to insert a new food diary in Realm.
 */
public final class InsertDiaryTransaction implements Realm.Transaction {

  public final PrivaVex diary;

  public InsertDiaryTransaction(PrivaVex diary) {
    this.diary = diary;
  }

  @Override public void execute(Realm realm) {
    realm.insert(diary);
  }
}
