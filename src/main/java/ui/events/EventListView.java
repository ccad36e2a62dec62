/*
 * Callback the events list screen uses to show a message to the user.
 */
package ui.events;

import app.ui.base.BaseCallback;

public interface EventListView extends BaseCallback
{
    void showMessage(String message);
}
