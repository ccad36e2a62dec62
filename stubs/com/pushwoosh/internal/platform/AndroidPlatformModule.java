// Stand-in for the Pushwoosh push notification SDK (com.pushwoosh:pushwoosh, not served here): the SDK's hold on the
// running application (found through the framework, as the SDK needs no set-up call) and on whether
// one of its activities is started.
package com.pushwoosh.internal.platform;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public final class AndroidPlatformModule {

    private static Application application;
    private static int startedActivities;

    private AndroidPlatformModule() {
    }

    public static synchronized Context getApplicationContext() {
        Application current = currentApplication();
        if (current != null && current != application) {
            application = current;
            startedActivities = 0;
            current.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity activity, Bundle state) { }
                @Override public void onActivityStarted(Activity activity) { changeStarted(1); }
                @Override public void onActivityResumed(Activity activity) { }
                @Override public void onActivityPaused(Activity activity) { }
                @Override public void onActivityStopped(Activity activity) { changeStarted(-1); }
                @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
                @Override public void onActivityDestroyed(Activity activity) { }
            });
        }
        return application;
    }

    public static synchronized boolean isAppOnForeground() {
        getApplicationContext();
        return startedActivities > 0;
    }

    private static synchronized void changeStarted(int delta) {
        startedActivities = Math.max(0, startedActivities + delta);
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
