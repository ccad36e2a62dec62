package app.data;

import com.engagement.platform.core.util.ErrorLogger;

import j.b.t.d_2;

import java.util.ArrayList;

public final class ErrorToEmptyListMapper implements d_2 {
    /**
     * Logs the Throwable and substitutes an empty list so the chain continues.
     */
    @Override
    public Object a(Object obj) {
        ErrorLogger.log((Throwable) obj);
        return new ArrayList<>();
    }
}
