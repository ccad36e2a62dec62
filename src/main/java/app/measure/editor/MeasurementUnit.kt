package app.measure.editor

/**
 * One unit a measurement question can be answered in, read from one of the question's
 * configurations: its id (stored as the answer's configuration), the limits, the number of
 * decimal places, the step of the +/- buttons and the unit type.
 */
data class MeasurementUnit(
    val id: String,
    val max: Double?,
    val min: Double?,
    val decimalPlaces: Int,
    val step: Float,
    val type: MeasurementUnitType
)
