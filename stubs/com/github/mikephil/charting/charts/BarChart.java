// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served here): only the members the Fitbit screens call, drawing plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** A bar chart view: bars from the origin, x labels below from the x axis formatter, no-data text when empty. */
public class BarChart extends View implements BarDataProvider {
    private final ChartAnimator mAnimator = new ChartAnimator();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Transformer mTransformer = new Transformer(mViewPortHandler);
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarChartRenderer mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    private BarData mData;
    private String mNoDataText = "No chart data available.";
    private boolean mDrawValueAboveBar = true;
    private boolean mTouchEnabled = true;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(36f);
        mLabelPaint.setColor(Color.DKGRAY);
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        mLabelPaint.setTextSize(28f);
    }

    public void setData(BarData data) {
        mData = data;
        mRenderer.initBuffers();
        invalidate();
    }

    public BarData getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (mData != null) {
            mRenderer.initBuffers();
        }
        invalidate();
    }

    /**
     * Unlike the library, the duration is ignored and the phase jumps straight to 1, so no
     * animation runs.
     */
    public void animateY(int durationMillis) {
        mAnimator.mPhaseY = 1f;
        invalidate();
    }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Legend getLegend() { return mLegend; }
    public Description getDescription() { return mDescription; }
    public ChartAnimator getAnimator() { return mAnimator; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    public void setRenderer(BarChartRenderer renderer) {
        mRenderer = renderer;
        if (mData != null) {
            mRenderer.initBuffers();
        }
    }

    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public void setDrawValueAboveBar(boolean enabled) { mDrawValueAboveBar = enabled; }
    public void setNoDataText(String text) { mNoDataText = text; }
    public void setNoDataTextColor(int color) { mInfoPaint.setColor(color); }

    @Override public BarData getBarData() { return mData; }
    @Override public Transformer getTransformer(YAxis.AxisDependency axis) { return mTransformer; }
    /**
     * This is fixed at false, where the library asks the axis whether it is inverted.
     */
    @Override public boolean isInverted(YAxis.AxisDependency axis) { return false; }
    @Override public boolean isDrawBarShadowEnabled() { return false; }
    @Override public boolean isDrawValueAboveBarEnabled() { return mDrawValueAboveBar; }
    @Override public int getMaxVisibleCount() { return 100; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            return;
        }
        // Unlike the library, only the bars, their values and the x labels are drawn, with no axis
        // lines, grid lines, legend or description.
        float labelSpace = mXAxis.isEnabled() ? 40f : 0f;
        mViewPortHandler.setContent(getPaddingLeft() + 8f, getPaddingTop() + 8f,
                getWidth() - getPaddingRight() - 8f, getHeight() - getPaddingBottom() - labelSpace);
        float xMax = mData.getXMax();
        mTransformer.prepare(-0.5f, xMax + 0.5f, mData.getYMax() * 1.1f);
        mRenderer.drawData(canvas);
        mRenderer.drawValues(canvas);
        // Labels go below the content whatever the x axis position, one for each whole x from 0 to
        // xMax, where the library places them by position and by its computed entries.
        if (mXAxis.isEnabled() && mXAxis.getValueFormatter() != null) {
            for (int x = 0; x <= (int) xMax; x++) {
                float[] pt = {x, 0f};
                mTransformer.pointValuesToPixel(pt);
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(x, mXAxis), pt[0],
                        mViewPortHandler.mContentRect.bottom + 32f, mLabelPaint);
            }
        }
    }
}
