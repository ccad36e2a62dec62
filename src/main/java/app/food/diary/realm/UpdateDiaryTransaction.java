/*
 * Changes the quantity, meal type and measurement unit of a stored diary entry inside a Realm
 * transaction. The entry is looked up by id only, and if none exists nothing is written.
 */
package app.food.diary.realm;

import com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex;

import app.privavex.model.MeasurementUnit;

import io.realm.Realm;

/**
 * A Realm transaction that updates an existing diary item.
 */
public final class UpdateDiaryTransaction implements Realm.Transaction {

  public final PrivaVex diary;
  public final double quantity;
  public final int mealType;
  public final MeasurementUnit metricType;

  public UpdateDiaryTransaction(PrivaVex diary, double quantity, int mealType,
      MeasurementUnit metricType) {
    this.diary = diary;
    this.quantity = quantity;
    this.mealType = mealType;
    this.metricType = metricType;
  }

  @Override public void execute(Realm realm) {
    // Unlike the delete transaction, the meal type is not part of the lookup, because it is one of
    // the values being changed.
    PrivaVex newDiaryItem = realm.where(PrivaVex.class).equalTo("id", diary.getId()).findFirst();
    if (newDiaryItem != null) {
      newDiaryItem.setQuantity(quantity);
      newDiaryItem.setMealType(mealType);
      // The unit is stored as its enum ordinal, matching the integer form used for meal types.
      newDiaryItem.setMetricType(metricType.ordinal());
      PrivaVex newDiary = realm.copyToRealmOrUpdate(newDiaryItem);

    }
  }
}
