// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served here): only the members the Fitbit screens call, drawing plainly.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Four values (left, top, right, bottom) per bar, in chart values until transformed. */
public class BarBuffer {
    public float[] buffer;
    public float phaseX = 1f;
    public float phaseY = 1f;
    public float mBarWidth = 1f;
    public boolean mInverted = false;

    public BarBuffer(int size, int dataSetCount, boolean stacked) {
        buffer = new float[size];
    }

    public void feedData(IBarDataSet data) {
        int count = (int) Math.ceil(data.getEntryCount() * phaseX);
        buffer = new float[count * 4];
        float half = mBarWidth / 2f;
        for (int i = 0; i < count; i++) {
            BarEntry e = data.getEntryForIndex(i);
            float y = e.y * phaseY;
            buffer[i * 4] = e.x - half;
            buffer[i * 4 + 1] = mInverted ? 0f : Math.max(y, 0f);
            buffer[i * 4 + 2] = e.x + half;
            buffer[i * 4 + 3] = mInverted ? Math.max(y, 0f) : Math.min(y, 0f);
        }
    }
}
