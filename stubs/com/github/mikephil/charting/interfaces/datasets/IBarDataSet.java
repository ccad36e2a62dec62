// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served here): only the members the Fitbit screens call, drawing plainly.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public interface IBarDataSet {
    YAxis.AxisDependency getAxisDependency();
    int getBarShadowColor();
    List<Integer> getColors();
    int getColor();
    int getColor(int index);
    int getEntryCount();
    BarEntry getEntryForIndex(int index);
    boolean isStacked();
    boolean isDrawValuesEnabled();
    boolean isDrawIconsEnabled();
    MPPointF getIconsOffset();
    IValueFormatter getValueFormatter();
    int getValueTextColor(int index);
    float getValueTextSize();
}
