package app.measure.editor

import android.app.AlertDialog
import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.questionnaire.ReviewPageView as ISurveyView
import app.survey.question.QuestionItem
import app.questionnaire.QuestionnairePresenter.roundTo
import com.jaldevio.sdk.asz10910.R
import app.data.EngagementApplication
import d.a.a.b.l0.questionnaire.QuestionItem as QuestionAnswerSession
import kotlin.math.pow
import kotlin.math.roundToInt

class MeasurementEditor(
    context: Context,
    questionAnswerSession: QuestionAnswerSession,
    languageId: String,
    callback: ISurveyView
) :
    QuestionItem(context, questionAnswerSession, languageId, callback) {
    /**
     * A boolean indicating whether or not this unit has any decimals.
     */
    var hasDecimals = ObservableBoolean(true)
    /**
     * A boolean indicating whether or not a unit has been selected.
     */
    var isUnitSelected = ObservableBoolean(true)
    /**
     * A boolean indicating whether or not the unit is integer only.
     */
    var isIntegerUnit = ObservableBoolean(false)
    /**
     * A boolean indicating whether or not the next button should be enabled.
     */
    var isConfirmEnabled = ObservableBoolean(false)
    /**
     * A holder for the digit 100.
     */
    var hundredsDigit = ObservableField<String>()
    /**
     * A holder for the digit 10.
     */
    var tensDigit = ObservableField<String>()
    /**
     * A holder for the digit 1.
     */
    var onesDigit = ObservableField<String>()
    /**
     * A holder for the decimal digits.
     */
    var decimalDigits = ObservableField<String>()
    /**
     * The number of decimal places.
     */
    var decimalPlaces = ObservableField(1)
    /**
     * The title of the unit.
     */
    var unitTitleRes = ObservableField(R.string.questionnaire_measurement_unit_title)
    /**
     * A holder for the list of selectable and usable units.
     */
    val metricConfigurations: List<MeasurementUnit> by lazy {
        questionAnswerSession.question.sections
            .map { configuration ->
                val settings = configuration.measurement
                // Without a configured step, one step is one unit of the last decimal place.
                // Precision 2 gives a step of 0.01.
                val step = settings.minimum ?: 10.0.pow(-settings.count.toDouble())
                // Read as QuestionnaireSession checks the answer: minimum is the step, count the
                // decimals, maximum the lower limit and average the upper limit.
                MeasurementUnit(
                    id = configuration.id,
                    max = settings.average,
                    min = settings.maximum,
                    decimalPlaces = settings.count,
                    step = step.toFloat(),
                    type = MeasurementUnitType.values()[configuration.measurement.unit]
                )
            }
    }

    init {
        // A single available unit is selected right away.
        if (metricConfigurations.size == 1) {
            setSelectedUnit(metricConfigurations.first())
        }
        refresh(true)
    }

    /**
     * A helper function for retrieving the currently selected unit.
     */
    fun getSelectedUnit(): MeasurementUnit? {
        return metricConfigurations.firstOrNull { it.id == question.answer.choiceId }
    }

    /**
     * A helper function for retrieving the current answer as a integer.
     */
    fun getAnswerInt(): Int? {
        // The answer is stored as a decimal string. Dropping the dot gives the scaled integer, so
        // "12.5" becomes 125.
        return getAnswer()?.takeIf(String::isNotBlank)?.replace(".", "")?.toInt()
    }

    /**
     * A helper function for obtaining the multiplier of the currently selected unit.
     */
    fun getMultiplier(): Int? {
        return getSelectedUnit()?.let {
            // This is the scale between the displayed value and the raw integer. With 2 decimal
            // places it is 100.
            10.0.pow(it.decimalPlaces).roundToInt()
        }
    }

    /**
     * A helper function for resetting the unit editor.
     */
    fun reset() {
        displayValue(null)
        // A sole unit stays selected after reset; only a multi-unit choice is cleared.
        if (metricConfigurations.size > 1) {
            setSelectedUnit(null)
        }
        refresh(true)
    }

    /**
     * A helper function for refreshing all observables.
     */
    fun refresh(refreshDecimalDigits: Boolean = true) {
        val unit = getSelectedUnit()
        val currentAnswer = getAnswerInt()
        // Confirm is enabled when there is a value, or when a unit has been picked from several
        // choices.
        isConfirmEnabled.set(currentAnswer != null || (unit != null && metricConfigurations.size != 1))
        if (currentAnswer != null && unit != null) {
            // Padding to three integer digits plus the decimals fills every digit slot. With 1
            // decimal place, 75 becomes "0075": hundreds 0, tens 0, ones 7, decimals "5".
            val paddedAnswer = currentAnswer.toString().padStart(unit.decimalPlaces + 3, '0')
            hundredsDigit.set("${paddedAnswer[0]}")
            tensDigit.set("${paddedAnswer[1]}")
            onesDigit.set("${paddedAnswer[2]}")
            if (refreshDecimalDigits) {
                decimalDigits.set(paddedAnswer.substring(3))
            }
        } else {
            hundredsDigit.set(null)
            tensDigit.set(null)
            onesDigit.set(null)
            if (refreshDecimalDigits) {
                decimalDigits.set(null)
            }
        }
        if (unit != null) {
            isUnitSelected.set(true)
            unitTitleRes.set(unit.type.titleRes)
            hasDecimals.set(unit.decimalPlaces > 0)
            // Every unit type except the first in declaration order counts as integer-only.
            isIntegerUnit.set(unit.type.ordinal != 0)
            decimalPlaces.set(unit.decimalPlaces)
        } else {
            isUnitSelected.set(false)
            unitTitleRes.set(R.string.questionnaire_measurement_unit_title)
            hasDecimals.set(false)
            isIntegerUnit.set(true)
            decimalPlaces.set(1)
        }
        getSelectedUnit()?.let { measure ->
            getAnswerInt()?.let { currentAnswerInt ->
                val minimum = measure.min?.let {
                    // Limits are scaled to raw units and rounded. A max of 250.5 with 1 decimal
                    // place becomes 2505.
                    getMultiplier()!!.times(it).roundToInt()
                }
                val maximum = measure.max?.let {
                    getMultiplier()!!.times(it).roundToInt()
                }
                if (maximum != null && currentAnswerInt > maximum) {
                    showError(context.getString(R.string.questionnaire_measurement_error_max_error, (roundTo(measure.max!!, measure.decimalPlaces))))
                }
                if (minimum != null && currentAnswerInt < minimum) {
                    showError(context.getString(R.string.questionnaire_measurement_error_min, (roundTo(measure.min!!, measure.decimalPlaces))))
                }
            }
        }
    }

    /**
     * A helper function for updating the input area with a raw digit value.
     */
    fun setRawValue(rawValue: Int, refreshDecimalDigits: Boolean) {
        val unit = getSelectedUnit() ?: return
        val maximum = if (unit.type.hasHundreds) {
            // The raw value must stay below 1000 or 100 times the multiplier. Values outside that
            // range are ignored, but the display is still refreshed.
            1000
        } else {
            100
        }
        if (rawValue >= 0 && rawValue < getMultiplier()!! * maximum) {
            displayValue(rawValue)
        }
        refresh(refreshDecimalDigits)
    }

    /**
     * A helper function for updating the input area with a float value.
     */
    fun setFloatValue(floatValue: Float) {
        val unit = getSelectedUnit()
        if (unit != null) {
            val currentRawValue = getAnswerInt() ?: 0
            val currentUnit = 10.0.pow(unit.decimalPlaces)
            val value = currentUnit * floatValue
            // The float is added as a delta. A step of 0.1 with 1 decimal place adds 1 to the raw
            // value.
            setRawValue(value.roundToInt() + currentRawValue, true)
        } else {
            showError(context.getString(R.string.questionnaire_measurement_dialog_no_unit_title))
        }
    }

    fun stepDown(v: View) {
        getSelectedUnit()?.also {
            setFloatValue(-it.step)
        }
    }

    fun stepUp(v: View) {
        getSelectedUnit()?.also {
            setFloatValue(it.step)
        }
    }

    fun setDecimalString(decimalString: CharSequence) {
        if (decimalString.isNotBlank()) {
            // The typed digits are read as a fraction: "5" gives 0.5, and with a multiplier of 10
            // that is 5.
            val fractionValue = "0.$decimalString".toFloat()
            getSelectedUnit() ?: return
            val decimal = fractionValue.times(getMultiplier()!!).roundToInt()
            val integer = getAnswerInt()?.toFloat() ?: 0f
            val multiplier = getSelectedUnit()?.let {
                10.0.pow(-it.decimalPlaces).toFloat()
            }!!
            // The whole-number part is kept and the decimals are replaced. Raw 125 with 1 place
            // gives 12, then 120 plus the new decimal. Decimal digits are not refreshed, so the
            // field being typed in is not overwritten.
            setRawValue(getMultiplier()!! * multiplier.times(integer).toInt() + decimal, false)
        }
    }

    fun setSelectedUnit(unit: MeasurementUnit?) {
        // The unit choice is saved at once, apart from any value entry.
        question.answer.choiceId = unit?.id
        EngagementApplication.engineOf(context).storeAnswer(question.answer)
    }

    fun showUnitDialog(v: View) {
        if (metricConfigurations.size > 1) {
            AlertDialog.Builder(v.context)
                .setTitle(R.string.questionnaire_measurement_unit_title)
                .setItems(metricConfigurations.map {
                    context.getString(it.type.titleRes)
                }.toTypedArray()) { _, which ->
                    setSelectedUnit(metricConfigurations[which])
                    // The value is cleared because the raw scale differs between units.
                    displayValue(null)
                    refresh()
                }
                .show()
        }
    }

    fun displayValue(value: Int?) {
        // The point is inserted before the last decimalPlaces digits. 125 with 1 place gives
        // "12.5", and 5 with 2 places is padded to "005", giving "0.05". With no value or no unit
        // the answer becomes empty, which getAnswerInt treats as no answer.
        val displayValue = if (value != null && getSelectedUnit() != null) {
            StringBuilder(
                value.toString().padStart(getSelectedUnit()!!.decimalPlaces + 1, '0')
            ).also {
                if (getSelectedUnit()!!.decimalPlaces > 0) {
                    it.insert(it.length - getSelectedUnit()!!.decimalPlaces, ".")
                }
            }.toString()
        } else {
            ""
        }
        saveAnswer(displayValue)
    }
}
