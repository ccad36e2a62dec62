/*
 * RxJava mapping function, shared through the single INSTANCE, that runs each Response through
 * ApiClient.checkResponse and passes it on unchanged, so failed responses surface as stream
 * errors.
 */
package app.remote;

import io.reactivex.functions.Function;

import retrofit2.Response;

/**
 * Passes a response through {@link ApiClient#checkResponse}.
 */
public final class ResponseErrorMapper implements Function {
    public static final ResponseErrorMapper INSTANCE = new ResponseErrorMapper();

    private ResponseErrorMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        Response response = (Response) obj;
        ApiClient.checkResponse(response);
        return response;
    }
}
