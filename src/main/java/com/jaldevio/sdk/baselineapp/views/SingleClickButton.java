package com.jaldevio.sdk.baselineapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.ui.widgets.DebouncedClickListener;

/**
 * A AppCompatButton that ignores a click coming within a second of the last one it passed on.
 */
public class SingleClickButton extends AppCompatButton {
    /** The listener set last, wrapped; its lastClickTime may be reset to let the next click through. */
    public DebouncedClickListener clickListener;

    public SingleClickButton(Context context) {
        super(context);
    }

    public SingleClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener == null ? null : new DebouncedClickListener(listener);
        super.setOnClickListener(clickListener);
    }
}
