// Stand-in for the Pushwoosh push notification SDK (com.pushwoosh:pushwoosh, not served here): the user id under which
// the device's pushes are addressed.
package com.pushwoosh.inapp;

public class PushwooshInApp {
    private static final PushwooshInApp INSTANCE = new PushwooshInApp();

    private volatile String userId;

    public static PushwooshInApp getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
