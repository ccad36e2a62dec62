package app.ui.auth;

import app.ui.base.BaseCallback;

public interface PinAuthCallbacks extends BaseCallback
{
    void showPinError();
    void showPinSuccess();
    /**
     * Given a length only; the PIN value is not passed here.
     */
    void showPinLength(int length);

    /**
     * Called with a correct PIN, before showPinSuccess; the host need not record anything.
     */
    default void recordLogin() {
    }

    /** Called when a login has finished, successful or not. */
    default void onLoginComplete(boolean success) {
    }
}
