package app.food.realm;

import com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food;

import io.realm.Realm;

import java.util.List;

/**
 * A Realm transaction to save a list of [Food] to Realm.
 */
public final class FoodListTransaction implements Realm.Transaction {

  public final List<Food> foods;

  public FoodListTransaction(List<Food> foods) {
    this.foods = foods;
  }

  @Override public void execute(Realm realm) {
    realm.copyToRealmOrUpdate(foods);
  }
}
