package com.jaldevio.sdk.baselineapp.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.ui.widgets.TextCallback;

/**
 * A field for a PIN or code: the digits typed in pinView, and the shake played on a wrong entry.
 */
public class PinEntryView extends FrameLayout {
    public final EditText pinView;
    public final Animation shakeAnimation;
    private TextWatcher watcher;

    public PinEntryView(Context context) {
        this(context, null);
    }

    public PinEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pinView = new EditText(context);
        pinView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        pinView.setGravity(Gravity.CENTER);
        addView(pinView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        shakeAnimation = new TranslateAnimation(0, 10, 0, 0);
        shakeAnimation.setDuration(500);
        shakeAnimation.setInterpolator(new CycleInterpolator(5));
    }

    public void setPin(String pin) {
        pinView.setText(pin);
    }

    public String getPin() {
        return pinView.getText().toString();
    }

    public void setMaxLength(int length) {
        pinView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    /** Hands each change of the typed text to the callback (the screen's view model, as its layout binds it). */
    public void setTextCallback(final TextCallback callback) {
        if (watcher != null) {
            pinView.removeTextChangedListener(watcher);
        }
        watcher = callback == null ? null : new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                callback.showText(text.toString());
            }
        };
        if (watcher != null) {
            pinView.addTextChangedListener(watcher);
        }
    }
}
