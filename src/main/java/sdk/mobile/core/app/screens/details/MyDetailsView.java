package sdk.mobile.core.app.screens.details;

import app.ui.base.BaseCallback;

/**
 * Host of the my-details screen (MyDetailsActivity).
 */
public interface MyDetailsView extends BaseCallback {
    void onSyncingClick();
}
