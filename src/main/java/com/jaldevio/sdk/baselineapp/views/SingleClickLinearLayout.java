package com.jaldevio.sdk.baselineapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import android.widget.LinearLayout;

import app.ui.widgets.DebouncedClickListener;

/**
 * A LinearLayout that ignores a click coming within a second of the last one it passed on.
 */
public class SingleClickLinearLayout extends LinearLayout {
    /** The listener set last, wrapped; its lastClickTime may be reset to let the next click through. */
    public DebouncedClickListener clickListener;

    public SingleClickLinearLayout(Context context) {
        super(context);
    }

    public SingleClickLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener == null ? null : new DebouncedClickListener(listener);
        super.setOnClickListener(clickListener);
    }
}
