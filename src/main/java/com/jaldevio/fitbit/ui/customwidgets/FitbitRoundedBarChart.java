/*
 * Draws the bars of a bar chart as rounded rectangles, with optional full-height shadow rectangles
 * behind them, and places each bar's value text and icon above, below or inside the bar.
 * drawDataSet fills the per-data-set BarBuffer with four pixel coordinates per bar (left, top,
 * right, bottom), and drawValues reads those same buffers back without refilling them. Labels
 * therefore land in the right place only after drawDataSet has run for the frame. The corner
 * radius from setRadius applies to both bars and shadows; while it is zero, plain rectangles are
 * drawn.
 */
package com.jaldevio.fitbit.ui.customwidgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FitbitRoundedBarChart extends BarChartRenderer {
    /**
     * Corner radius in pixels, used for both x and y rounding of every bar and shadow; it stays 0
     * (square corners) until setRadius is called.
     */
    public float mRadius;

    /**
     * The super call must come first in Java, so the base renderer receives the arguments before
     * the null checks below run; a null argument makes the Kotlin intrinsic throw.
     */
    public FitbitRoundedBarChart(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        if (chart == null) {
            Intrinsics.checkParameterIsNotNull(chart, "chart");
            throw null;
        } else if (animator == null) {
            Intrinsics.checkParameterIsNotNull(animator, "animator");
            throw null;
        } else if (viewPortHandler == null) {
            Intrinsics.checkParameterIsNotNull(viewPortHandler, "viewPortHandler");
            throw null;
        }
    }

    /**
     * Draws every bar of one data set, plus its shadow when the chart enables shadows. index
     * selects the matching BarBuffer, so mBarBuffers must hold a buffer for each data set index.
     */
    @Override
    public void drawDataSet(Canvas canvas, IBarDataSet dataSet, int index) {
        if (canvas == null) {
            Intrinsics.checkParameterIsNotNull(canvas, "c");
            throw null;
        } else if (dataSet != null) {
            // The transformer belongs to the axis (left or right) the set is plotted against, so
            // bars scale with that axis.
            Transformer transformer = this.mChart.getTransformer(dataSet.getAxisDependency());
            Paint paint = this.mShadowPaint;
            Intrinsics.checkExpressionValueIsNotNull(paint, "mShadowPaint");
            paint.setColor(dataSet.getBarShadowColor());
            ChartAnimator chartAnimator = this.mAnimator;
            Intrinsics.checkExpressionValueIsNotNull(chartAnimator, "mAnimator");
            float phaseX = chartAnimator.mPhaseX;
            ChartAnimator chartAnimator2 = this.mAnimator;
            Intrinsics.checkExpressionValueIsNotNull(chartAnimator2, "mAnimator");
            float phaseY = chartAnimator2.mPhaseY;
            // The animation phases are copied into the buffer before feeding, so an entry or grow
            // animation changes the coordinates it produces.
            BarBuffer barBuffer = this.mBarBuffers[index];
            barBuffer.phaseX = phaseX;
            barBuffer.phaseY = phaseY;
            BarDataProvider barDataProvider = this.mChart;
            Intrinsics.checkExpressionValueIsNotNull(barDataProvider, "mChart");
            BarData barData = barDataProvider.getBarData();
            Intrinsics.checkExpressionValueIsNotNull(barData, "mChart.barData");
            barBuffer.mBarWidth = barData.mBarWidth;
            barBuffer.mInverted = this.mChart.isInverted(dataSet.getAxisDependency());
            // feedData fills the buffer in chart value units, and pointValuesToPixel then rewrites
            // it in place as pixels; the bounds checks and drawing below expect pixels, so this
            // order must hold.
            barBuffer.feedData(dataSet);
            transformer.pointValuesToPixel(barBuffer.buffer);
            // With more than one color, each bar takes its own color inside the loop; otherwise a
            // single color is set once before the second loop.
            if (dataSet.getColors().size() > 1) {
                int j = 0;
                while (true) {
                    float[] buffer = barBuffer.buffer;
                    if (j >= buffer.length) {
                        return;
                    }
                    // Each bar uses four floats, so a buffer of length 12 holds three bars at j =
                    // 0, 4 and 8, with right edges at 2, 6 and 10.
                    int right = j + 2;
                    // A bar whose right edge lies left of the content area is skipped but the walk
                    // continues; the first bar whose left edge lies past the right side ends the
                    // method, on the assumption that later bars lie further right.
                    if (this.mViewPortHandler.isInBoundsLeft(buffer[right])) {
                        if (!this.mViewPortHandler.isInBoundsRight(barBuffer.buffer[j])) {
                            return;
                        }
                        int top = j + 1;
                        int bottom = j + 3;
                        BarDataProvider barDataProvider2 = this.mChart;
                        Intrinsics.checkExpressionValueIsNotNull(barDataProvider2, "mChart");
                        // The shadow spans the bar's width and the full height of the content
                        // rectangle; it is drawn before the bar so the bar paints over it.
                        if (barDataProvider2.isDrawBarShadowEnabled()) {
                            if (this.mRadius > 0) {
                                float[] values = barBuffer.buffer;
                                RectF rectF = new RectF(values[j], this.mViewPortHandler.mContentRect.top, values[right], this.mViewPortHandler.mContentRect.bottom);
                                float radius = this.mRadius;
                                canvas.drawRoundRect(rectF, radius, radius, this.mShadowPaint);
                            } else {
                                float[] values = barBuffer.buffer;
                                canvas.drawRect(values[j], this.mViewPortHandler.mContentRect.top, values[right], this.mViewPortHandler.mContentRect.bottom, this.mShadowPaint);
                            }
                        }
                        Paint paint2 = this.mRenderPaint;
                        Intrinsics.checkExpressionValueIsNotNull(paint2, "mRenderPaint");
                        // j / 4 is the bar's position in the set, so j = 8 asks for color 2.
                        paint2.setColor(dataSet.getColor(j / 4));
                        if (this.mRadius > 0) {
                            float[] values = barBuffer.buffer;
                            RectF rectF2 = new RectF(values[j], values[top], values[right], values[bottom]);
                            float radius = this.mRadius;
                            canvas.drawRoundRect(rectF2, radius, radius, this.mRenderPaint);
                        } else {
                            float[] values = barBuffer.buffer;
                            canvas.drawRect(values[j], values[top], values[right], values[bottom], this.mRenderPaint);
                        }
                    }
                    j += 4;
                }
            }
            // One color for the whole set, set once before the loop instead of for each bar.
            Paint paint3 = this.mRenderPaint;
            Intrinsics.checkExpressionValueIsNotNull(paint3, "mRenderPaint");
            paint3.setColor(dataSet.getColor());
            int j = 0;
            while (true) {
                float[] buffer = barBuffer.buffer;
                if (j >= buffer.length) {
                    return;
                }
                int right = j + 2;
                // Same left-skip and right-stop rule as the multi-color loop above.
                if (this.mViewPortHandler.isInBoundsLeft(buffer[right])) {
                    if (!this.mViewPortHandler.isInBoundsRight(barBuffer.buffer[j])) {
                        return;
                    }
                    int top = j + 1;
                    int bottom = j + 3;
                    BarDataProvider barDataProvider3 = this.mChart;
                    Intrinsics.checkExpressionValueIsNotNull(barDataProvider3, "mChart");
                    if (barDataProvider3.isDrawBarShadowEnabled()) {
                        if (this.mRadius > 0) {
                            float[] values = barBuffer.buffer;
                            RectF rectF3 = new RectF(values[j], this.mViewPortHandler.mContentRect.top, values[right], this.mViewPortHandler.mContentRect.bottom);
                            float radius = this.mRadius;
                            canvas.drawRoundRect(rectF3, radius, radius, this.mShadowPaint);
                        } else {
                            float[] values = barBuffer.buffer;
                            canvas.drawRect(values[j], this.mViewPortHandler.mContentRect.top, values[right], this.mViewPortHandler.mContentRect.bottom, this.mShadowPaint);
                        }
                    }
                    // Same rounded-or-square choice as the shadow: any radius above zero rounds,
                    // zero or less draws sharp corners.
                    if (this.mRadius > 0) {
                        float[] values = barBuffer.buffer;
                        RectF rectF4 = new RectF(values[j], values[top], values[right], values[bottom]);
                        float radius = this.mRadius;
                        canvas.drawRoundRect(rectF4, radius, radius, this.mRenderPaint);
                    } else {
                        float[] values = barBuffer.buffer;
                        canvas.drawRect(values[j], values[top], values[right], values[bottom], this.mRenderPaint);
                    }
                }
                j += 4;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(dataSet, "dataSet");
            throw null;
        }
    }

    /**
     * Draws value text and icons for every data set the chart allows, placing each label from the
     * pixel coordinates already stored in mBarBuffers by drawDataSet.
     */
    @Override
    public void drawValues(Canvas canvas) {
        float posOffset;
        float negOffset;
        if (canvas != null) {
            if (isDrawingValuesAllowed(this.mChart)) {
                BarDataProvider barDataProvider = this.mChart;
                Intrinsics.checkExpressionValueIsNotNull(barDataProvider, "mChart");
                BarData barData = barDataProvider.getBarData();
                Intrinsics.checkExpressionValueIsNotNull(barData, "mChart.barData");
                List<IBarDataSet> dataSets = barData.getDataSets();
                // The 4.5 dp gap between a bar edge and its label is converted to pixels for the
                // current screen density.
                float valueOffset = Utils.convertDpToPixel(4.5f);
                BarDataProvider barDataProvider2 = this.mChart;
                Intrinsics.checkExpressionValueIsNotNull(barDataProvider2, "mChart");
                boolean drawValueAboveBar = barDataProvider2.isDrawValueAboveBarEnabled();
                BarDataProvider barDataProvider3 = this.mChart;
                Intrinsics.checkExpressionValueIsNotNull(barDataProvider3, "mChart");
                BarData barData2 = barDataProvider3.getBarData();
                Intrinsics.checkExpressionValueIsNotNull(barData2, "mChart.barData");
                int dataSetCount = barData2.getDataSetCount();
                for (int i = 0; i < dataSetCount; i++) {
                    IBarDataSet dataSet = dataSets.get(i);
                    if (shouldDrawValues(dataSet)) {
                        applyValueTextStyle(dataSet);
                        boolean isInverted = this.mChart.isInverted(dataSet.getAxisDependency());
                        // The height of the digit "8" stands for the height of any value label
                        // when offsets are worked out.
                        float valueTextHeight = Utils.calcTextHeight(this.mValuePaint, "8");
                        // On screen, y grows downward, so a negative offset lifts text above a
                        // bar's top. For example, with a 20 px text height and a 9 px gap, labels
                        // above bars give posOffset -9 and negOffset 29, while labels inside bars
                        // give 29 and -9.
                        if (drawValueAboveBar) {
                            posOffset = -valueOffset;
                        } else {
                            posOffset = valueTextHeight + valueOffset;
                        }
                        if (drawValueAboveBar) {
                            negOffset = valueTextHeight + valueOffset;
                        } else {
                            negOffset = -valueOffset;
                        }
                        // An inverted axis flips the bars, so the offsets are mirrored and shifted
                        // by one text height. In the example above, -9 becomes -11 and 29 becomes
                        // -49.
                        if (isInverted) {
                            posOffset = -posOffset - valueTextHeight;
                            negOffset = -negOffset - valueTextHeight;
                        }
                        BarBuffer barBuffer = this.mBarBuffers[i];
                        Intrinsics.checkExpressionValueIsNotNull(this.mAnimator, "mAnimator");
                        // The icon offset is copied from a pooled point and converted from dp to
                        // pixels; the copy is returned to the pool once this data set is done.
                        MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
                        iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
                        iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);
                        if (!dataSet.isStacked()) {
                            int j = 0;
                            while (true) {
                                float position = (float) j;
                                float[] buffer = barBuffer.buffer;
                                // During an x animation only the revealed part of the buffer is
                                // walked. With 40 floats (10 bars) and phaseX 0.5, only j below
                                // 20, that is the first five bars, get labels.
                                if (position < ((float) buffer.length) * this.mAnimator.mPhaseX) {
                                    // Labels are centered horizontally between the bar's left and
                                    // right edges.
                                    float x = (buffer[j] + buffer[j + 2]) / 2.0f;
                                    // The first bar whose center is past the right edge ends this
                                    // set's labels. Bars that are vertically out of bounds or left
                                    // of the area are skipped, and the walk moves on by four.
                                    if (this.mViewPortHandler.isInBoundsRight(x)) {
                                        if (this.mViewPortHandler.isInBoundsY(barBuffer.buffer[j + 1]) && this.mViewPortHandler.isInBoundsLeft(x)) {
                                            int entryIndex = j / 4;
                                            BarEntry barEntry = dataSet.getEntryForIndex(entryIndex);
                                            Intrinsics.checkExpressionValueIsNotNull(barEntry, "entry");
                                            float value = barEntry.y;
                                            if (dataSet.isDrawValuesEnabled()) {
                                                // Non-negative values are placed from the bar's top
                                                // and negative ones from its bottom, each with the
                                                // offset chosen for its sign.
                                                drawValue(canvas, dataSet.getValueFormatter(), value, barEntry, i, x,
                                                        value >= 0 ? barBuffer.buffer[j + 1] + posOffset : barBuffer.buffer[j + 3] + negOffset,
                                                        dataSet.getValueTextColor(entryIndex));
                                            }
                                            // The icon shares the label's y position, is shifted
                                            // by the icon offset, and is cut to whole pixels at
                                            // its intrinsic size.
                                            if (barEntry.mIcon != null && dataSet.isDrawIconsEnabled()) {
                                                Drawable drawable = barEntry.mIcon;
                                                float iconY = value >= 0 ? barBuffer.buffer[j + 1] + posOffset : barBuffer.buffer[j + 3] + negOffset;
                                                float iconX = x + iconsOffset.x;
                                                Intrinsics.checkExpressionValueIsNotNull(drawable, "icon");
                                                Utils.drawImage(canvas, drawable, (int) iconX, (int) (iconY + iconsOffset.y), drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                            }
                                        }
                                        j += 4;
                                    } else {
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        } else {
                            this.mChart.getTransformer(dataSet.getAxisDependency());
                            // Stacked sets are walked by entry count and move four floats per
                            // stacked value of each entry. Each entry is labelled from the top
                            // stored in its rectangle, with the offset chosen by the sign of the
                            // entry's value.
                            int entryIndex = 0;
                            int bufferIndex = 0;
                            while (true) {
                                float position = (float) entryIndex;
                                // The walk here is limited by entry count times phaseX rather than
                                // by buffer length, because stacked entries take a varying number
                                // of floats.
                                if (position < ((float) dataSet.getEntryCount()) * this.mAnimator.mPhaseX) {
                                    BarEntry barEntry2 = dataSet.getEntryForIndex(entryIndex);
                                    Intrinsics.checkExpressionValueIsNotNull(barEntry2, "entry");
                                    float x = (barBuffer.buffer[bufferIndex] + barBuffer.buffer[bufferIndex + 2]) / 2.0f;
                                    int color = dataSet.getValueTextColor(entryIndex);
                                    if (!this.mViewPortHandler.isInBoundsRight(x)) {
                                        break;
                                    }
                                    if (this.mViewPortHandler.isInBoundsY(barBuffer.buffer[bufferIndex + 1]) && this.mViewPortHandler.isInBoundsLeft(x)) {
                                        if (dataSet.isDrawValuesEnabled()) {
                                            IValueFormatter valueFormatter = dataSet.getValueFormatter();
                                            float value = barEntry2.y;
                                            float barTop = barBuffer.buffer[bufferIndex + 1];
                                            float offset = value >= 0 ? posOffset : negOffset;
                                            drawValue(canvas, valueFormatter, value, barEntry2, i, x, barTop + offset, color);
                                        }
                                        if (barEntry2.mIcon != null && dataSet.isDrawIconsEnabled()) {
                                            Drawable drawable2 = barEntry2.mIcon;
                                            float iconY = barBuffer.buffer[bufferIndex + 1] + (barEntry2.y >= 0 ? posOffset : negOffset);
                                            float iconX = x + iconsOffset.x;
                                            Intrinsics.checkExpressionValueIsNotNull(drawable2, "icon");
                                            Utils.drawImage(canvas, drawable2, (int) iconX, (int) (iconY + iconsOffset.y), drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
                                        }
                                    }
                                    // An entry with three stacked values moves the index by 12,
                                    // and one without stacked values by 4. For example, entries
                                    // with 3 and then 2 values start at 0 and 12, and the next
                                    // entry starts at 20.
                                    bufferIndex += barEntry2.getYVals() == null ? 4 : barEntry2.getYVals().length * 4;
                                    entryIndex++;
                                } else {
                                    break;
                                }
                            }
                        }
                        // Returned once per drawn data set, after both the stacked and plain
                        // branches.
                        MPPointF.recycleInstance(iconsOffset);
                    }
                }
            }
        } else {
            Intrinsics.checkParameterIsNotNull(canvas, "c");
            throw null;
        }
    }

    /**
     * The new radius is only read on the next draw, so a redraw is needed for it to show. A value
     * of zero or less keeps square corners.
     */
    public final void setRadius(float radius) {
        this.mRadius = radius;
    }
}
