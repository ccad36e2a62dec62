package app.remote;

import j.b.t.d_2;

import q.c0;

/**
 * Passes a response through {@link ApiClient#checkResponse}.
 */
public final class ResponseErrorMapper implements d_2 {
    /**
     * Holds no state, so one shared instance serves every stream.
     */
    public static final ResponseErrorMapper INSTANCE = new ResponseErrorMapper();

    private ResponseErrorMapper() {
    }

    @Override
    public final Object a(Object obj) {
        // Returns the same response object when the check passes; otherwise checkResponse throws
        // and nothing is returned.
        c0 response = (c0) obj;
        ApiClient.checkResponse(response);
        return response;
    }
}
