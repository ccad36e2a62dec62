/*
 * Callbacks the site home presenter uses for loading, errors, subject details and closing dialogs.
 */
package d.a.a.a.y.site_home;

import app.sdk.baseline.ui.site.common.BaseSiteView;

public interface SiteHomeView extends BaseSiteView {
    void showLoading();

    void showSubjectTitle(String title, String subjectId);
    void showSubjectId(String subjectId);

    void dismissDialog();

    void showSiteList();
    void showError();
}
