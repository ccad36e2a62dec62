// Stand-in for the Pushwoosh push notification SDK (com.pushwoosh:pushwoosh, not served here): registration answers
// through the callback with a device push token; a push handed in through receive(...) reaches the app's
// notification service extension and notification factory named in the manifest meta-data.
package com.pushwoosh;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.pushwoosh.exception.RegisterForPushNotificationsException;
import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;
import com.pushwoosh.internal.platform.AndroidPlatformModule;
import com.pushwoosh.notification.NotificationFactory;
import com.pushwoosh.notification.NotificationServiceExtension;
import com.pushwoosh.notification.PushMessage;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class Pushwoosh {

    public static final String SERVICE_EXTENSION_KEY = "com.pushwoosh.notification_service_extension";
    public static final String NOTIFICATION_FACTORY_KEY = "com.pushwoosh.notification_factory";

    private static final Pushwoosh INSTANCE = new Pushwoosh();

    private final AtomicInteger notificationIds = new AtomicInteger();
    private volatile String pushToken;

    public static Pushwoosh getInstance() {
        return INSTANCE;
    }

    /** Registers the device: answers with its push token, or with the reason it cannot. */
    public void registerForPushNotifications(Callback<String, RegisterForPushNotificationsException> callback) {
        Result<String, RegisterForPushNotificationsException> result;
        if (AndroidPlatformModule.getApplicationContext() == null) {
            result = Result.fail(new RegisterForPushNotificationsException("No application to register"));
        } else {
            synchronized (this) {
                if (pushToken == null) {
                    pushToken = UUID.randomUUID().toString().replace("-", "");
                }
            }
            result = Result.success(pushToken);
        }
        if (callback != null) {
            callback.process(result);
        }
    }

    /** The device's push token once registered, otherwise null. */
    public String getPushToken() {
        return pushToken;
    }

    /**
     * Stands in for the push service delivering a message: the app's service extension sees it
     * first; unless it reports the message handled, the app's factory builds the notification
     * that is then posted. Returns the posted notification, or null.
     */
    public Notification receive(PushMessage message) {
        Context context = AndroidPlatformModule.getApplicationContext();
        Bundle meta = metaData(context);
        NotificationServiceExtension extension = create(meta.getString(SERVICE_EXTENSION_KEY), NotificationServiceExtension.class);
        if (extension == null) {
            extension = new NotificationServiceExtension();
        }
        if (extension.onMessageReceived(message)) {
            return null;
        }
        NotificationFactory factory = create(meta.getString(NOTIFICATION_FACTORY_KEY), NotificationFactory.class);
        if (factory == null) {
            return null;
        }
        Notification notification = factory.onGenerateNotification(message);
        if (notification != null) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(notificationIds.incrementAndGet(), notification);
        }
        return notification;
    }

    private static Bundle metaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null ? info.metaData : new Bundle();
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }

    private static <T> T create(String className, Class<T> type) {
        if (className == null) {
            return null;
        }
        try {
            return type.cast(Class.forName(className).getDeclaredConstructor().newInstance());
        } catch (ClassNotFoundException e) {
            // Not part of this build of the app: the SDK's own behaviour applies.
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + className, e);
        }
    }
}
