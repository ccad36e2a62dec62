// Stand-in for the Pushwoosh push notification SDK (com.pushwoosh:pushwoosh, not served here): the outcome of a call:
// its data when it succeeded, its exception when it failed.
package com.pushwoosh.function;

public class Result<T, E extends Exception> {
    private final T data;
    private final E exception;

    private Result(T data, E exception) {
        this.data = data;
        this.exception = exception;
    }

    public static <T, E extends Exception> Result<T, E> success(T data) {
        return new Result<>(data, null);
    }

    public static <T, E extends Exception> Result<T, E> fail(E exception) {
        return new Result<>(null, exception);
    }

    public boolean isSuccess() {
        return exception == null;
    }

    public T getData() {
        return data;
    }

    public E getException() {
        return exception;
    }
}
