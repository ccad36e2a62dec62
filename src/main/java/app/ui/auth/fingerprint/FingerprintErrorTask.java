package app.ui.auth.fingerprint;

/**
 * Posted 1600 ms after an authentication error is shown; running it leaves the dialog open.
 */
public final class FingerprintErrorTask implements Runnable
{
    private final FingerprintHelper.FingerprintHelperCallback callback;

    public FingerprintErrorTask(FingerprintHelper.FingerprintHelperCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        // nothing is done with the dialog after an authentication error
    }
}
