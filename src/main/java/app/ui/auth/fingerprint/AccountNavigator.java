/*
 * Callbacks a host implements to hear of account creation, errors, the account name and saved
 * PINs.
 */
package app.ui.auth.fingerprint;

import app.ui.base.BaseCallback;

public interface AccountNavigator extends BaseCallback
{
    void showAccountCreated();
    void showAccountError();
    void showAccountName(String accountName);
    void showPinSaved();
}
