// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served here): only the members the Fitbit screens call, drawing plainly.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each data set's bars as rectangles, and the values above them. */
public class BarChartRenderer {
    protected BarDataProvider mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected BarBuffer[] mBarBuffers = new BarBuffer[0];
    protected Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mShadowPaint = new Paint();
    protected Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mValuePaint.setColor(Color.rgb(63, 63, 63));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        // Fixed at 28 px, where the library starts at 9 dp converted to pixels.
        mValuePaint.setTextSize(28f);
    }

    public void initBuffers() {
        BarData data = mChart.getBarData();
        mBarBuffers = new BarBuffer[data.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            IBarDataSet set = data.getDataSets().get(i);
            mBarBuffers[i] = new BarBuffer(set.getEntryCount() * 4, data.getDataSetCount(), set.isStacked());
        }
    }

    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(c, data.getDataSets().get(i), i);
        }
    }

    public void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        BarBuffer buffer = mBarBuffers[index];
        buffer.phaseX = mAnimator.mPhaseX;
        buffer.phaseY = mAnimator.mPhaseY;
        buffer.mBarWidth = mChart.getBarData().mBarWidth;
        buffer.feedData(dataSet);
        trans.pointValuesToPixel(buffer.buffer);
        // Only bare rectangles are drawn here: no shadows, no borders and no skipping of
        // off-screen bars, unlike the library.
        for (int j = 0; j + 3 < buffer.buffer.length; j += 4) {
            mRenderPaint.setColor(dataSet.getColor(j / 4));
            c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint);
        }
    }

    public void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed(mChart)) {
            return;
        }
        BarData data = mChart.getBarData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSets().get(i);
            if (!shouldDrawValues(set)) {
                continue;
            }
            applyValueTextStyle(set);
            BarBuffer buffer = mBarBuffers[i];
            for (int j = 0; j + 3 < buffer.buffer.length; j += 4) {
                Entry e = set.getEntryForIndex(j / 4);
                // The value always sits 8 px above the bar top, while the library honours
                // isDrawValueAboveBarEnabled and handles negative bars, stacked bars and icons.
                drawValue(c, set.getValueFormatter(), e.y, e, i, (buffer.buffer[j] + buffer.buffer[j + 2]) / 2f,
                        buffer.buffer[j + 1] - 8f, set.getValueTextColor(j / 4));
            }
        }
    }

    public void drawValue(Canvas c, IValueFormatter formatter, float value, Entry entry, int dataSetIndex,
                          float x, float y, int color) {
        mValuePaint.setColor(color);
        c.drawText(formatter.getFormattedValue(value, entry, dataSetIndex, mViewPortHandler), x, y, mValuePaint);
    }

    protected boolean isDrawingValuesAllowed(BarDataProvider chart) {
        // The library multiplies this limit by the view port's x scale.
        return chart.getBarData().getEntryCount() < chart.getMaxVisibleCount();
    }

    protected boolean shouldDrawValues(IBarDataSet set) {
        return set.isDrawValuesEnabled();
    }

    protected void applyValueTextStyle(IBarDataSet set) {
        // Scales the size by 2.8 and sets no typeface, where the library applies the set's size
        // unchanged.
        mValuePaint.setTextSize(set.getValueTextSize() * 2.8f);
    }
}
