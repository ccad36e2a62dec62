package app.food.realm;

import io.realm.Realm;

/**
 * A Realm transaction to delete all objects from Realm.
 */
public final class DeleteAllFoodsTransaction implements Realm.Transaction {

  public static final DeleteAllFoodsTransaction INSTANCE = new DeleteAllFoodsTransaction();

  @Override public void execute(Realm realm) {
    realm.deleteAll();
  }
}
