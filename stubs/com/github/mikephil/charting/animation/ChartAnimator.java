// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served here): only the members the Fitbit screens call, drawing plainly.
package com.github.mikephil.charting.animation;

/** Phases of the chart animation; the stand-in shows the end state at once. */
public class ChartAnimator {
    public float mPhaseX = 1f;
    public float mPhaseY = 1f;
}
