// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served here): only the members the Fitbit screens call, drawing plainly.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> mValues;
    private final String mLabel;
    protected List<Integer> mColors = new ArrayList<>();
    private boolean mDrawValues = true;

    public BarDataSet(List<BarEntry> yVals, String label) {
        mValues = yVals == null ? new ArrayList<>() : yVals;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override public YAxis.AxisDependency getAxisDependency() { return YAxis.AxisDependency.LEFT; }
    @Override public int getBarShadowColor() { return Color.rgb(215, 215, 215); }
    @Override public List<Integer> getColors() { return mColors; }
    @Override public int getColor() { return mColors.get(0); }
    @Override public int getColor(int index) { return mColors.get(index % mColors.size()); }
    @Override public int getEntryCount() { return mValues.size(); }
    @Override public BarEntry getEntryForIndex(int index) { return mValues.get(index); }
    /**
     * This is always false here, while the library checks the entries for stacked values.
     */
    @Override public boolean isStacked() { return false; }
    @Override public boolean isDrawValuesEnabled() { return mDrawValues; }
    @Override public boolean isDrawIconsEnabled() { return true; }
    @Override public MPPointF getIconsOffset() { return new MPPointF(0f, 0f); }
    /**
     * There is no setter for this, unlike the library, and each call makes a formatter that rounds
     * to whole numbers with grouping, so 1234.6 shows as 1,235.
     */
    @Override public IValueFormatter getValueFormatter() {
        return (value, entry, dataSetIndex, viewPortHandler) -> String.format("%,.0f", value);
    }
    @Override public int getValueTextColor(int index) { return Color.BLACK; }
    @Override public float getValueTextSize() { return 10f; }
}
