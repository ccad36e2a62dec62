/*
 * Turns chart axis positions into text labels taken from a list given at construction, so position
 * 0 shows the first label, position 1 the second, and so on.
 */
package com.jaldevio.fitbit.ui.customwidgets;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FitbitLabelFormatter implements IAxisValueFormatter {
    public final ArrayList<String> mLabels;

    /**
     * The field holds the caller's own list, so later edits to that list change the labels drawn.
     */
    public FitbitLabelFormatter(ArrayList<String> labels) {
        if (labels != null) {
            this.mLabels = labels;
        } else {
            Intrinsics.checkParameterIsNotNull(labels, "mLabels");
            throw null;
        }
    }

    @Override
    public String getFormattedValue(float value, AxisBase axisBase) {
        if (axisBase != null) {
            // A position at or past the list size yields the literal "Error"; smaller positions
            // are truncated toward zero, so 2.7 with three labels picks index 2.
            if (value < this.mLabels.size()) {
                Object obj = this.mLabels.get((int) value);
                Intrinsics.checkExpressionValueIsNotNull(obj, "mLabels[index.toInt()]");
                return (String) obj;
            }
            return "Error";
        }
        Intrinsics.checkParameterIsNotNull(axisBase, "axis");
        throw null;
    }
}
