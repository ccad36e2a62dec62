package app.data;

import app.data.util.ErrorLogger;

import io.reactivex.functions.Function;

import java.util.ArrayList;

/**
 * Error fallback for a stream: it logs the Throwable and emits a new empty ArrayList, so a failed
 * list stream continues with no items.
 */
public final class ErrorToEmptyListMapper implements Function {
    @Override
    public Object apply(Object obj) {
        ErrorLogger.log((Throwable) obj);
        return new ArrayList<>();
    }
}
