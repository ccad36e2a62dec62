/*
 * Callbacks through which a login screen reports success or failure to its host.
 */
package app.subject.auth.pin;

import app.ui.base.BaseCallback;

public interface SubjectLoginNavigator extends BaseCallback
{
    void showLoginSuccess();
    void showLoginFailure();
}
