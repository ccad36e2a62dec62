/*
 * Checked exception that carries the Retrofit response that caused it alongside a message.
 */
package com.jaldevio.sdk.request.util.exceptions;

import retrofit2.Response;

public class RetrofitException extends Exception {
    /**
     * Holds whatever response the caller passed, including null, so handlers can inspect its
     * status or body.
     */
    public final Response<?> response;

    public RetrofitException(Response<?> response, String msg) {
        super(msg);
        this.response = response;
    }

}
