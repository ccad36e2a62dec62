/*
 * Failure type for HTTP 401 responses, built from the response alone.
 */
package com.jaldevio.sdk.request.util.exceptions;

import retrofit2.Response;

public final class UnauthorizedException extends RetrofitException {
    public UnauthorizedException(Response<?> response) {

        // The message is fixed, so callers only need to supply the response.
        super(response, "401 Unauthorized");
    }
}
