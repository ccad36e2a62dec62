/*
 * Receives FingerprintManager authentication callbacks and mirrors them in the icon and status
 * views. Help, failure and errors that were not self-cancelled show a warning for 1600 ms before
 * resetIconRunnable restores the instruction. Success shows a success state and posts
 * DismissFingerprintTask after 1300 ms. The dialog fragment sets cancellationSignal and
 * selfCancelled when it starts and stops authentication.
 */
package app.ui.auth.fingerprint;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldevio.sdk.asz10910.R;

/**
 * Fingerprint authentication callback that shows the state in an icon and a status text
 */
public class FingerprintHelper extends FingerprintManager.AuthenticationCallback
{
    public interface FingerprintHelperCallback
    {
    }

    public final FingerprintManager fingerPrintManager;
    public final ImageView iconView;
    public final TextView statusView;
    public final FingerprintHelperCallback callback;
    public CancellationSignal cancellationSignal;
    /**
     * True after the dialog has cancelled authentication, so onAuthenticationError skips the error
     * that the cancellation causes.
     */
    public boolean selfCancelled;

    public FingerprintHelper(FingerprintManager fingerPrintManager, ImageView iconView, TextView statusView, FingerprintHelperCallback callback)
    {
        this.fingerPrintManager = fingerPrintManager;
        this.iconView = iconView;
        this.statusView = statusView;
        this.callback = callback;
    }

    public final void showMessage(CharSequence message)
    {
        iconView.setImageResource(R.drawable.ic_fingerprint_error);
        statusView.setText(message);
        statusView.setTextColor(
                statusView.getResources().getColor(R.color.warning_color, null));
        // Removing the pending reset first restarts the 1600 ms timer. For example, a second
        // message 1000 ms after the first stays for a full 1600 ms instead of being cleared after
        // 600 ms.
        statusView.removeCallbacks(resetIconRunnable);
        statusView.postDelayed(resetIconRunnable, 1600);
    }

    @Override
    public void onAuthenticationError(int errMsgId, final CharSequence errString)
    {
        if (!selfCancelled)
        {
            showMessage(errString);
            // FingerprintErrorTask is posted with the same 1600 ms delay as the reset.
            iconView.postDelayed(new FingerprintErrorTask(callback), 1600);
        }
    }

    @Override
    public void onAuthenticationFailed()
    {
        showMessage(iconView.getResources().getString(
                R.string.fingerprint_error_generic));
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString)
    {
        showMessage(helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result)
    {
        // A reset still pending from an earlier message is cancelled, so it cannot overwrite the
        // success state.
        statusView.removeCallbacks(resetIconRunnable);

        iconView.setImageResource(R.drawable.ic_fingerprint_success);
        statusView.setTextColor(
                statusView.getResources().getColor(R.color.success_color, null));
        statusView.setText(
                statusView.getResources().getString(R.string.fingerprint_success));
        iconView.postDelayed(new DismissFingerprintTask(callback), 1300);
    }

    public Runnable resetIconRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            statusView.setTextColor(
                    statusView.getResources().getColor(R.color.hint_color, null));
            statusView.setText(
                    statusView.getResources().getString(R.string.fingerprint_instruction));
            iconView.setImageResource(R.drawable.ic_fp_40px);

        }
    };
}
