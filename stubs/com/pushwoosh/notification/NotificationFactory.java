// Stand-in for the Pushwoosh push notification SDK (com.pushwoosh:pushwoosh, not served here): the app's builder of
// the notification shown for a received push.
package com.pushwoosh.notification;

import android.app.Notification;
import android.content.Context;

import com.pushwoosh.internal.platform.AndroidPlatformModule;

public abstract class NotificationFactory {

    public abstract Notification onGenerateNotification(PushMessage pushMessage);

    public Context getApplicationContext() {
        return AndroidPlatformModule.getApplicationContext();
    }
}
