// Stand-in for Crashlytics (Fabric's crash reporter, com.crashlytics.sdk.android:crashlytics), which is no
// longer served: a non-fatal exception handed to it is written to the Android log instead of being sent.
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {

    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "non-fatal", throwable);
    }
}
