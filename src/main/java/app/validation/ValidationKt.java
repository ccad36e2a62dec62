package app.validation;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationKt {
    /**
     * Requires a non-null message; the condition itself is not evaluated.
     *
     * @param isHealthy condition, not evaluated
     * @param message   message, must not be null
     */
    public static final void requireNotNull(boolean isHealthy, String message) {
        // Only a null message throws; isHealthy never affects the outcome. If checkParameterIsNotNull returns,
        // "throw null" raises a NullPointerException.
        if (message == null) {
            Intrinsics.checkParameterIsNotNull(message, "msg");
            throw null;
        }
    }
}
