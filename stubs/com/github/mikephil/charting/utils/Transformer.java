// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served here): only the members the Fitbit screens call, drawing plainly.
package com.github.mikephil.charting.utils;

/** Maps chart values (x, y) to pixels of the content area: x in [xMin, xMax], y in [0, yMax]. */
public class Transformer {
    private final ViewPortHandler mViewPortHandler;
    private float mXMin = -0.5f;
    private float mXRange = 1f;
    private float mYMax = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepare(float xMin, float xMax, float yMax) {
        mXMin = xMin;
        mXRange = Math.max(xMax - xMin, 1e-3f);
        mYMax = yMax <= 0 ? 1f : yMax;
    }

    public void pointValuesToPixel(float[] pts) {
        android.graphics.RectF r = mViewPortHandler.mContentRect;
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = r.left + (pts[i] - mXMin) / mXRange * r.width();
            pts[i + 1] = r.bottom - pts[i + 1] / mYMax * r.height();
        }
    }
}
