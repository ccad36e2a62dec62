/*
 * Quantity units with their label resources; MealItemViewModel picks one by ordinal, so reordering
 * the constants changes which unit stored entries show.
 */
package app.privavex.model;

import com.jaldevio.sdk.asz10910.R;

public enum MeasurementUnit {
    GRAMS(R.string.measurement_type_grams),
    ML(R.string.measurement_type_ml),
    OZ(R.string.measurement_type_oz),
    FL_OZ(R.string.measurement_type_fl_oz),
    PORTION(R.string.measurement_type_portion);

    public final int labelRes;

    MeasurementUnit(int labelRes) {
        this.labelRes = labelRes;
    }
}
