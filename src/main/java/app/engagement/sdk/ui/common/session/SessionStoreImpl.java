/*
 * Keeps one process-wide map of session values and writes it to the Android log beside each
 * reported throwable. put, get and logException all lock the single instance, so a logged map is
 * never mid-update; putValue and onError only forward to them.
 */
package app.engagement.sdk.ui.common.session;

import android.util.Log;

import java.util.EnumMap;
import java.util.Map;

/**
 * The app's SessionStore: reports a non-fatal exception together with the values recorded so far.
 */
public final class SessionStoreImpl implements SessionStore {

    private static final String TAG = "SessionStore";
    private static final SessionStoreImpl INSTANCE = new SessionStoreImpl();

    /**
     * An EnumMap logs its entries in SessionKey order and keeps null values, shown as key=null.
     */
    private final Map<SessionKey, String> values = new EnumMap<>(SessionKey.class);

    private SessionStoreImpl() {
    }

    public static SessionStoreImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized void put(SessionKey key, String value) {
        values.put(key, value);
    }

    public void putValue(SessionKey key, String value) {
        put(key, value);
    }

    public synchronized String get(SessionKey key) {
        return values.get(key);
    }

    @Override
    public synchronized void logException(Throwable throwable) {
        Log.e(TAG, "non-fatal exception " + values, throwable);
    }

    public void onError(Throwable throwable) {
        logException(throwable);
    }
}
