/*
 * Runnable posted after a successful fingerprint read. It casts the helper's callback to
 * FingerprintDialogFragment and calls dismissSafely, so any other callback type throws
 * ClassCastException.
 */
package app.ui.auth.fingerprint;

public final class DismissFingerprintTask implements Runnable
{
    private final FingerprintHelper.FingerprintHelperCallback callback;

    public DismissFingerprintTask(FingerprintHelper.FingerprintHelperCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        final FingerprintDialogFragment fingerprintDialogFragment = (FingerprintDialogFragment) callback;
        fingerprintDialogFragment.dismissSafely();
    }
}
