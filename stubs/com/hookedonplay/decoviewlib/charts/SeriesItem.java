// Stand-in for DecoView (com.hookedonplay.decoviewlib, not served here): only the members the Fitbit exercise screen calls; arcs drawn plainly, events applied at once.
package com.hookedonplay.decoviewlib.charts;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/** One arc series: its colour, range, width, inset and current position. */
public class SeriesItem {
    public interface SeriesItemListener {
        void onSeriesItemAnimationProgress(float percentComplete, float currentPosition);

        void onSeriesItemDisplayProgress(float percentComplete);
    }

    private final int mColor;
    private final float mMinValue;
    private final float mMaxValue;
    private float mPosition;
    private final float mLineWidth;
    private final PointF mInset;
    private final List<SeriesItemListener> mListeners = new ArrayList<>();

    private SeriesItem(Builder builder) {
        mColor = builder.mColor;
        mMinValue = builder.mMinValue;
        mMaxValue = builder.mMaxValue;
        mPosition = builder.mInitialValue;
        mLineWidth = builder.mLineWidth;
        mInset = builder.mInset;
    }

    public void addArcSeriesItemListener(SeriesItemListener listener) {
        mListeners.add(listener);
    }

    public int getColor() { return mColor; }
    public float getLineWidth() { return mLineWidth; }
    public PointF getInset() { return mInset; }
    public float getPosition() { return mPosition; }

    /** Fraction of the range the series covers, 0..1. */
    public float getPercent() {
        float range = mMaxValue - mMinValue;
        return range <= 0 ? 0f : Math.max(0f, Math.min(1f, (mPosition - mMinValue) / range));
    }

    /** Moves the series to a position, reporting it to the listeners as a finished animation. */
    public void moveTo(float position) {
        mPosition = position;
        for (SeriesItemListener l : mListeners) {
            l.onSeriesItemAnimationProgress(1f, position);
            l.onSeriesItemDisplayProgress(getPercent());
        }
    }

    public static class Builder {
        private final int mColor;
        private float mMinValue = 0f;
        private float mMaxValue = 100f;
        private float mInitialValue = 0f;
        private float mLineWidth = 30f;
        private PointF mInset = new PointF(0f, 0f);

        public Builder(int color) {
            mColor = color;
        }

        public Builder setRange(float minValue, float maxValue, float initialValue) {
            mMinValue = minValue;
            mMaxValue = maxValue;
            mInitialValue = initialValue;
            return this;
        }

        public Builder setLineWidth(float lineWidth) {
            mLineWidth = lineWidth;
            return this;
        }

        public Builder setInset(PointF inset) {
            mInset = inset;
            return this;
        }

        public SeriesItem build() {
            return new SeriesItem(this);
        }
    }
}
