package com.jaldevio.fitbit.ui.utils;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

/**
 * Adds no behavior to ViewPager; only the context-only constructor is defined.
 */
public final class FitbitHeightWrappingViewPager extends ViewPager {

    public FitbitHeightWrappingViewPager(Context context) {
        super(context);
    }
}
