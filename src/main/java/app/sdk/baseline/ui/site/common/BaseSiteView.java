/*
 * Callbacks that every site-mode screen offers its presenter. showErrorMessage hands the message
 * resource straight to BaseCallback's showError, so a screen need not override it.
 */
package app.sdk.baseline.ui.site.common;

import app.ui.base.BaseCallback;

/**
 * What every site-mode screen offers its presenter.
 */
public interface BaseSiteView extends BaseCallback {
    void startSiteAuth();

    void enrolPrimarySubject();

    void onSubjectSelected(String subjectId);

    void refreshSites();

    default void showErrorMessage(int messageRes) {
        showError(messageRes);
    }
}
