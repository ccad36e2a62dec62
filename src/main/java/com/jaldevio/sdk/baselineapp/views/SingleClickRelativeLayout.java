package com.jaldevio.sdk.baselineapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import android.widget.RelativeLayout;

import app.ui.widgets.DebouncedClickListener;

/**
 * A RelativeLayout that ignores a click coming within a second of the last one it passed on.
 */
public class SingleClickRelativeLayout extends RelativeLayout {
    /** The listener set last, wrapped; its lastClickTime may be reset to let the next click through. */
    public DebouncedClickListener clickListener;

    public SingleClickRelativeLayout(Context context) {
        super(context);
    }

    public SingleClickRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener == null ? null : new DebouncedClickListener(listener);
        super.setOnClickListener(clickListener);
    }
}
