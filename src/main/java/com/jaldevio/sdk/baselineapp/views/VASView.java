package com.jaldevio.sdk.baselineapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ui.widgets.VasSeekBarListener;

/**
 * A visual analogue scale: a 0-100 seek bar with the chosen value shown above it. The seek bar
 * reports through VasSeekBarListener, which writes value and valueText and then calls
 * seekBarChangeListener.
 */
public class VASView extends LinearLayout {
    public final TextView valueText;
    public final SeekBar seekBar;
    public SeekBar.OnSeekBarChangeListener seekBarChangeListener;
    public int value = -1;

    public VASView(Context context) {
        this(context, null);
    }

    public VASView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        valueText = new TextView(context);
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        addView(valueText);
        addView(seekBar);
        seekBar.setOnSeekBarChangeListener(new VasSeekBarListener(this));
        refresh();
    }

    /** Shows the value, or hides the number while none is chosen. */
    public void refresh() {
        valueText.setVisibility(value < 0 ? INVISIBLE : VISIBLE);
        if (value >= 0 && seekBar.getProgress() != value) {
            seekBar.setProgress(value);
        }
    }
}
