package com.jaldevio.fitbit.ui.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Adds no behavior to ViewPager. The attribute constructor lets layouts inflate it.
 */
public final class FitbitHeightWrappingViewPager extends ViewPager {

    public FitbitHeightWrappingViewPager(Context context) {
        super(context);
    }

    public FitbitHeightWrappingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
