/*
 * Callback that receives one result as a key string and an image string.
 */
package app.bodymap;

import app.ui.base.BaseCallback;

public interface ResultListener extends BaseCallback {
    void onResult(String bodyKey, String bodyMapImage);
}
