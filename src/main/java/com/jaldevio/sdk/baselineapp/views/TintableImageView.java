/*
 * Tints an image view's drawable through its image tint list, from either a colour state list or
 * one colour.
 */
package com.jaldevio.sdk.baselineapp.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose drawable is drawn in one tint colour.
 */
public class TintableImageView extends AppCompatImageView {
    public TintableImageView(Context context) {
        super(context);
    }

    public TintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This sets a tint list rather than a colour filter, so the colour may differ by view state.
     */
    public void setColorFilter(ColorStateList tint) {
        setImageTintList(tint);
    }

    /**
     * Wraps one colour in a state list, so every state draws it.
     */
    public void setTint(int color) {
        setImageTintList(ColorStateList.valueOf(color));
    }
}
