package app.measure.editor

import androidx.annotation.StringRes
import com.jaldevio.sdk.asz10910.R

/**
 * Unit system of a measurement question's configuration. The configuration names it by index
 * (`values()[unitType]`), so the order of the constants is the stored order. titleRes is the
 * unit's name on screen; hasHundreds tells whether values reach three integer digits.
 */
enum class MeasurementUnitType(@StringRes val titleRes: Int, val hasHundreds: Boolean) {
    CELSIUS(R.string.measurement_unit_celsius, false),
    FAHRENHEIT(R.string.measurement_unit_fahrenheit, true),
    KILOGRAMS(R.string.measurement_unit_kilograms, true),
    POUNDS(R.string.measurement_unit_pounds, true),
    CENTIMETRES(R.string.measurement_unit_centimetres, true),
    INCHES(R.string.measurement_unit_inches, false)
}
