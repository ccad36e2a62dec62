/*
 * Meal categories, each tied to the string resource used as its label.
 */
package app.privavex.model;

import com.jaldevio.sdk.asz10910.R;

public enum MealType {
    BREAKFAST(R.string.Food_Diary_Breakfast),
    LUNCH(R.string.Food_Diary_Lunch),
    DINNER(R.string.Food_Diary_Dinner),
    SNACK(R.string.Food_Diary_Snacks);

    public final int labelRes;

    MealType(int labelRes) {
        this.labelRes = labelRes;
    }

}
