/*
 * Subtype of RetrofitException that carries the same response and message, so callers can catch it
 * separately from other failures.
 */
package com.jaldevio.sdk.request.util.exceptions;

import retrofit2.Response;

public final class HandledException extends RetrofitException {
    public HandledException(Response<?> response, String msg) {
        super(response, msg);
    }
}
