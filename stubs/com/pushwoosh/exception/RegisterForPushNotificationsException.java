// Stand-in for the Pushwoosh push notification SDK (com.pushwoosh:pushwoosh, not served here): why a push
// registration failed.
package com.pushwoosh.exception;

public class RegisterForPushNotificationsException extends Exception {
    public RegisterForPushNotificationsException(String message) {
        super(message);
    }
}
