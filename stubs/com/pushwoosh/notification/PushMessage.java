// Stand-in for the Pushwoosh push notification SDK (com.pushwoosh:pushwoosh, not served here): one received push
// with the payload it came with.
package com.pushwoosh.notification;

import android.os.Bundle;

public class PushMessage {
    private final Bundle data;

    public PushMessage(Bundle data) {
        this.data = data != null ? new Bundle(data) : new Bundle();
    }

    public Bundle toBundle() {
        return new Bundle(data);
    }
}
