package app.ui.config;

import android.app.Activity;
import android.app.FragmentManager;
import android.hardware.fingerprint.FingerprintManager;

import app.ui.auth.fingerprint.FingerprintDialogFragment;
import h.j.e.h_2;
import util.security.store.PreferenceStore;

/**
 * App configuration: the PIN length, and the hooks screens call when they start, when a push
 * arrives and when the subject's authentication changes. This build has no remote configuration
 * service, so the hooks have nothing to load or reset; enableBiometric offers fingerprint sign-in.
 */
public final class AppConfig {

    /** Digits of a subject's PIN. */
    public static final int PIN_LENGTH = 4;

    private AppConfig() {
    }

    public static void init() {
    }

    public static void refresh() {
    }

    public static void reset() {
    }

    /**
     * Called by the PIN screen once fingerprint sign-in is set up: with a fingerprint on the device,
     * the fingerprint dialog opens over the screen, which hears its result; one already showing is kept.
     */
    public static void enableBiometric(Activity screen) {
        FragmentManager fragments = screen.getFragmentManager();
        String tag = FingerprintDialogFragment.class.getSimpleName();
        if (screen instanceof FingerprintDialogFragment.FingerprintDialogListener && h_2.a(screen)
                && fragments.findFragmentByTag(tag) == null) {
            FingerprintDialogFragment dialog = new FingerprintDialogFragment();
            dialog.cryptoObject = new FingerprintManager.CryptoObject(PreferenceStore.getCipher());
            dialog.listener = (FingerprintDialogFragment.FingerprintDialogListener) screen;
            dialog.show(fragments, tag);
            fragments.executePendingTransactions();
        }
    }

    public static void updateFingerprint() {
    }

    public static void prepareTraining() {
    }

    public static void onPushReceived() {
    }

    public static void getClient() {
    }

    public static void getSiteSettings() {
    }
}
