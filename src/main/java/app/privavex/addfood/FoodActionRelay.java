/*
 * Forwards row actions to the adapter's listener, read at call time so a listener set after
 * binding still receives them; a null listener drops the action.
 */
package app.privavex.addfood;

import com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food;

public final class FoodActionRelay implements FoodActionListener {

    public final FoodListAdapter adapter;

    public FoodActionRelay(FoodListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFoodAction(Food food, FoodAction action) {
        FoodActionListener foodActionListener = this.adapter.listener;
        if (foodActionListener != null) {
            foodActionListener.onFoodAction(food, action);
        }
    }
}
