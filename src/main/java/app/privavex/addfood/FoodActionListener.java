/*
 * Callback for actions on a food row; Add is the only action defined.
 */
package app.privavex.addfood;

import com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food;

public interface FoodActionListener {

    enum FoodAction {
        Add
    }

    void onFoodAction(Food food, FoodAction action);
}
