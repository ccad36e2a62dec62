/*
 * Data-binding model for one food row; the name is copied once at construction, and the adapter
 * assigns the listener after creation.
 */
package app.privavex.addfood;

import androidx.databinding.BaseObservable;

import com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food;

public final class FoodItemViewModel extends BaseObservable {
    public final Food food;
    public String name;
    public FoodActionListener listener;

    public FoodItemViewModel(Food food) {
        this.food = food;
        this.name = food.getName();
    }
}
