/*
 * Actions for the settings screen's rows, handled by the hosting activity.
 */
package ui.support;

import app.ui.base.BaseCallback;

public interface SettingsView extends BaseCallback
{
    void onHelpClick();

    void onAboutClick();

    void onFaqClick();

    void onForgotPinClick();

    void onLogoutClick();
}
