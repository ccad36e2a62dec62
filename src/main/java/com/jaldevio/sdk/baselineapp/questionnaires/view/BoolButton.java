/*
 * Button whose selected state is set through setIsSelected, which also calls invalidate so the
 * button is redrawn in its new state.
 */
package com.jaldevio.sdk.baselineapp.questionnaires.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class BoolButton extends AppCompatButton {
    public BoolButton(Context context) {
        super(context);
    }

    public void setIsSelected(boolean newValue) {
        setSelected(newValue);
        invalidate();
    }
    public BoolButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoolButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
