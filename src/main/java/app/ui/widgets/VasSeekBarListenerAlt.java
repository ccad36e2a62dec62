/*
 * Mirrors seek bar progress into a VASView. On each change it sets valueText to the number, stores
 * it as value, refreshes the view, and passes the event on to the view's seekBarChangeListener
 * when that is non-null. Touch start and stop do nothing.
 */
package app.ui.widgets;

import android.widget.SeekBar;

import com.jaldevio.sdk.baselineapp.views.VASView;

public class VasSeekBarListenerAlt implements SeekBar.OnSeekBarChangeListener {

    public final VASView view;

    public VasSeekBarListenerAlt(VASView view) {
        this.view = view;
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


        // Text and value are both set before refresh, so a progress of 7 is already stored as 7
        // when the view redraws.
        view.valueText.setText(String.valueOf(progress));
        view.value = progress;

        view.refresh();

        if (view.seekBarChangeListener != null) {
            view.seekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
