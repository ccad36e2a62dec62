package com.jaldevio.sdk.baselineapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.widgets.DebouncedClickListener;

/**
 * A AppCompatTextView that ignores a click coming within a second of the last one it passed on.
 */
public class SingleClickTextView extends AppCompatTextView {
    /** The listener set last, wrapped; its lastClickTime may be reset to let the next click through. */
    public DebouncedClickListener clickListener;

    public SingleClickTextView(Context context) {
        super(context);
    }

    public SingleClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener == null ? null : new DebouncedClickListener(listener);
        super.setOnClickListener(clickListener);
    }
}
