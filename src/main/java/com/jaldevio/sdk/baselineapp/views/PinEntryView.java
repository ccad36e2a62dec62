package com.jaldevio.sdk.baselineapp.views;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.widgets.TextCallback;

/**
 * A field for a PIN or code: what is typed in pinView (digits unless the layout's android:inputType
 * lets a code's letters in), and the shake played on a wrong entry.
 */
public class PinEntryView extends FrameLayout {
    public final EditText pinView;
    public final Animation shakeAnimation;

    public PinEntryView(Context context) {
        this(context, null);
    }

    public PinEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pinView = new EditText(context);
        pinView.setInputType(attrs == null ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "inputType",
                        InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD));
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
        TextViewBindingAdapter.setTextWatcher(pinView, null, null,
                callback == null ? null : text -> callback.showText(text.toString()), null);
    }
}
