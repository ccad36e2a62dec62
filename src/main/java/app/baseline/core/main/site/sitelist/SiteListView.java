package app.baseline.core.main.site.sitelist;

import app.ui.base.BaseCallback;

/**
 * Host of the site list (SiteListActivity).
 */
public interface SiteListView extends BaseCallback {
    void startSiteAuth();

    void onSiteClicked(String siteId);

    void showTitle(String title);
}
