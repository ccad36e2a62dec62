/*
 * Navigation callback a login screen calls to move on to home.
 */
package app.login;

import app.ui.base.BaseCallback;

public interface LoginNavigator extends BaseCallback {

    void navigateToHome();

}
