/*
 * Callbacks a host implements to show a site card's name, status message and loading state.
 */
package app.ui.model;

import app.ui.base.BaseCallback;

public interface SiteCardCallbacks extends BaseCallback
{
    void showSiteCardName(String name);

    void showSiteCardStatus(String message);

    void showSiteCardLoading();
}
