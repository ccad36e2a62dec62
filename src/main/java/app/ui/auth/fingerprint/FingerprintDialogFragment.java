/*
 * Dialog that asks for a fingerprint. onCreateView fills in the title and descriptions, wires the
 * cancel button, and creates a FingerprintHelper around the icon and status views. onResume starts
 * authentication through that helper when hardware and enrolled fingerprints exist, and onPause
 * cancels it, marking the helper as self-cancelled. Results reach the owner through listener: the
 * cancel button reports onPositiveResult, and dismissSafely, which DismissFingerprintTask runs
 * after a success, reports onNegativeResult.
 */
package app.ui.auth.fingerprint;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldevio.sdk.asz10910.R;

public class FingerprintDialogFragment extends DialogFragment implements FingerprintHelper.FingerprintHelperCallback
{
    /**
     * Both callbacks receive true when a pre description resource was supplied, that is, when
     * preDescriptionRes is not -1.
     */
    public interface FingerprintDialogListener
    {
        void onPositiveResult(boolean backButtonCase);

        void onNegativeResult(boolean backButtonCase);
    }

    /**
     * Read on every resume and passed to authenticate, so assign it before the dialog is shown.
     */
    public FingerprintManager.CryptoObject cryptoObject;
    public FingerprintHelper fingerprintHelper;
    /**
     * Must be assigned before the cancel button can be pressed or dismissSafely can run, since
     * both call it.
     */
    public FingerprintDialogListener listener;

    public int titleRes = R.string.fingerprint_title; // title string
    /**
     * -1 means no pre description: the view is hidden and the cancel button keeps the text from
     * its layout.
     */
    public int preDescriptionRes = -1; // pre description string
    public int descriptionRes = R.string.subject_setup_fingerprint_dialog_sub_content; // description string

    public static FingerprintDialogFragment newInstance(int titleRes, int preDescriptionRes, int descriptionRes)
    {
        FingerprintDialogFragment f = new FingerprintDialogFragment();
        f.titleRes = titleRes;
        f.preDescriptionRes = preDescriptionRes;
        f.descriptionRes = descriptionRes;
        return f;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps fields such as listener and cryptoObject across
        // configuration changes, because they are not kept in a Bundle. Making the dialog
        // non-cancelable stops back presses and outside taps from closing it, which leaves the
        // cancel button and dismissSafely as the ways this class closes it.
        setRetainInstance(true);
        setCancelable(false);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be requested before the window's content is set, which is why it
        // is done here.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        final View view = inflater.inflate(R.layout.fingerprint_dialog, container, false);
        TextView fingerprintPreDescription = view.findViewById(R.id.fingerprint_pre_description);
        // get title view and set string
        TextView fingerprintTitle = view.findViewById(R.id.fingerprint_title);
        fingerprintTitle.setText(titleRes);
        final Button cancel = view.findViewById(R.id.cancel_button);

        // check if the pre description string is set
        if (preDescriptionRes == -1)
        {
            // hide the pre description
            fingerprintPreDescription.setVisibility(View.GONE);
        }
        else
        {
            // set the pre description and the cancel button text
            fingerprintPreDescription.setText(preDescriptionRes);
            cancel.setText(R.string.dialog_cancel);
        }
        TextView fingerprintDescription = view.findViewById(R.id.fingerprint_description);
        fingerprintDescription.setText(descriptionRes);
        cancel.setOnClickListener(view1 -> {
            // close the dialog and report whether a pre description was set
            dismiss();
            listener.onPositiveResult(preDescriptionRes != -1);
        });
        ImageView fingerprintImageView = view.findViewById(R.id.fingerprint_icon);
        TextView fingerprintStatusView = view.findViewById(R.id.fingerprint_status);
        FingerprintManager fingerprintManager = getContext().getSystemService(FingerprintManager.class);
        fingerprintHelper = new FingerprintHelper(fingerprintManager, fingerprintImageView, fingerprintStatusView, this);
        return view;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // stop listening for fingerprints
        FingerprintHelper helper = fingerprintHelper;
        CancellationSignal cancellationSignal = helper.cancellationSignal;
        if (cancellationSignal != null)
        {
            // selfCancelled is set before cancelling, so onAuthenticationError does not show the
            // error that cancelling produces as a failure.
            helper.selfCancelled = true;
            cancellationSignal.cancel();
            helper.cancellationSignal = null;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // start listening for fingerprints
        FingerprintHelper helper = fingerprintHelper;
        FingerprintManager.CryptoObject crypto = cryptoObject;
        // Without hardware or enrolled fingerprints no authentication starts, and the dialog waits
        // for the cancel button.
        if (helper.fingerPrintManager.isHardwareDetected() && helper.fingerPrintManager.hasEnrolledFingerprints())
        {
            // A fresh CancellationSignal is created on each resume, because once a signal is
            // cancelled it stays cancelled; onPause cancels and clears it.
            CancellationSignal cancellationSignal = helper.cancellationSignal = new CancellationSignal();
            helper.selfCancelled = false;
            helper.fingerPrintManager.authenticate(crypto, cancellationSignal, 0, helper, null);
            helper.iconView.setImageResource(R.drawable.ic_fp_40px);
        }
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // The width is set on each resume to fill the screen, and the height wraps the content.
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    public void dismissSafely()
    {
        try {
            // dismiss throws IllegalStateException once the fragment's state has been saved; in
            // that case the stack trace is printed and the listener is still called.
            dismiss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // the listener is told even if dismissing failed
        listener.onNegativeResult(preDescriptionRes != -1);
    }
}
