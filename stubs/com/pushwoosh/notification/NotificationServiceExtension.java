// Stand-in for the Pushwoosh push notification SDK (com.pushwoosh:pushwoosh, not served here): the app's hook that
// sees every received push first; returning true from onMessageReceived marks it handled, so no
// notification is shown.
package com.pushwoosh.notification;

import android.content.Context;

import com.pushwoosh.internal.platform.AndroidPlatformModule;

public class NotificationServiceExtension {

    public boolean onMessageReceived(PushMessage message) {
        return false;
    }

    protected Context getApplicationContext() {
        return AndroidPlatformModule.getApplicationContext();
    }

    /** Whether one of the app's activities is started. */
    protected boolean isAppOnForeground() {
        return AndroidPlatformModule.isAppOnForeground();
    }
}
