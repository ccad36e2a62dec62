// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served here): only the members the Fitbit screens call, drawing plainly.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class Entry {
    public float x;
    public float y;
    public Object mData;
    public Drawable mIcon;

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.mData = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
