// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served here): only the members the Fitbit screens call, drawing plainly.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData {
    public float mBarWidth = 0.85f;
    private final List<IBarDataSet> mDataSets;

    public BarData(IBarDataSet... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<IBarDataSet> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public int getEntryCount() {
        int n = 0;
        for (IBarDataSet set : mDataSets) {
            n += set.getEntryCount();
        }
        return n;
    }

    /**
     * This starts at 0, unlike the library, so all-negative data gives 0, and each call scans
     * every entry rather than using a cached max.
     */
    public float getYMax() {
        float max = 0f;
        for (IBarDataSet set : mDataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                max = Math.max(max, set.getEntryForIndex(i).y);
            }
        }
        return max;
    }

    public float getXMax() {
        float max = 0f;
        for (IBarDataSet set : mDataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                max = Math.max(max, set.getEntryForIndex(i).x);
            }
        }
        return max;
    }
}
