package sdk.mobile.core.app.screens.messages;

import app.ui.base.BaseCallback;

/**
 * Host of the messages list (MessagesActivity).
 */
public interface MessagesView extends BaseCallback {
    void showMessageDetails(String messageId);
}
