/*
 * Callbacks the PIN reset screens use to report their progress to the host.
 */
package ui.support;

import app.ui.base.BaseCallback;

public interface ResetPinView extends BaseCallback
{
    void showResetForm();

    void onPinChanged();

    void onResetFinished();
}
