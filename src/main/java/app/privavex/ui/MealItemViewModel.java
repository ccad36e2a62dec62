/*
 * Holds the display values for one diary row: the food looked up by the entry's food id, its name,
 * the measurement unit and the quantity as text, plus the callback and context available to the
 * row binding.
 */
package app.privavex.ui;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food;
import com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex;

import app.privavex.model.MeasurementUnit;
import app.food.diary.realm.PrivaVexRepository;

import kotlin.jvm.internal.Intrinsics;

public final class MealItemViewModel extends BaseObservable {
    public final PrivaVex diary;
    public final PrivaVexCallback callback;
    public final Context context;
    public final Food food;
    public String foodName;
    public MeasurementUnit unit;
    public final String quantityText;

    public MealItemViewModel(PrivaVex diary, PrivaVexCallback callback, Context context) {
        super();
        if (diary == null) {
            Intrinsics.checkNotNullParameter(diary, "diary");
        }

        if (callback == null) {
            Intrinsics.checkNotNullParameter(callback, "callback");
        }

        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
        }

        this.diary = diary;
        this.callback = callback;
        this.context = context;
        this.food = PrivaVexRepository.INSTANCE.getFood(this.diary.getFoodId());
        this.diary.getMealType();
        foodName = this.food.getName();
        // metricType is used as an ordinal into MeasurementUnit, so it must lie in 0 to 4, or
        // construction throws ArrayIndexOutOfBoundsException.
        unit = MeasurementUnit.values()[this.diary.getMetricType()];
        quantityText = String.valueOf(this.diary.getQuantity());
    }
}
