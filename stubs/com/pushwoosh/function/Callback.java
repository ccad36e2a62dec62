// Stand-in for the Pushwoosh push notification SDK (com.pushwoosh:pushwoosh, not served here): the callback that
// receives the outcome of an asynchronous call such as the push registration.
package com.pushwoosh.function;

public interface Callback<T, E extends Exception> {
    void process(Result<T, E> result);
}
