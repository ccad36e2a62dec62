package app.data.util;

import android.util.Log;

import java.io.IOException;

import com.jaldevio.sdk.request.util.exceptions.RetrofitException;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * Central error reporting. Screens subscribe to show what went wrong: a server's answer to a
 * request (result), a message for the user, or an unexpected error to report (error).
 */
public final class ErrorLogger {

    private static final String TAG = "ErrorLogger";
    /** The result message of a request that could not reach the server. */
    public static final String NO_INTERNET = "no_internet";

    private static final FlowableProcessor<Failure> errors = PublishProcessor.<Failure>create().toSerialized();
    private static final FlowableProcessor<Message> results = PublishProcessor.<Message>create().toSerialized();
    private static final FlowableProcessor<Message> messages = PublishProcessor.<Message>create().toSerialized();

    private ErrorLogger() {
    }

    /** An unexpected error. */
    public static final class Failure {
        public final Throwable throwable;

        public Failure(Throwable throwable) {
            this.throwable = throwable;
        }
    }

    /** A text for the user. */
    public static final class Message {
        private final String message;

        public Message(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * A server's refusal goes out as a result with its message, a failed connection as a result
     * with NO_INTERNET, anything else as an error.
     */
    public static void log(Throwable throwable) {
        Log.e(TAG, "error", throwable);
        if (throwable instanceof RetrofitException) {
            results.onNext(new Message(String.valueOf(throwable.getMessage())));
        } else if (throwable instanceof IOException) {
            results.onNext(new Message(NO_INTERNET));
        } else {
            errors.onNext(new Failure(throwable));
        }
    }

    /** An error handed on by an untyped stream. */
    public static void log(Object error) {
        if (error instanceof Throwable) {
            log((Throwable) error);
        } else {
            log(String.valueOf(error));
        }
    }

    public static void logError(Throwable throwable) {
        log(throwable);
    }

    public static void log(String message) {
        Log.w(TAG, message);
        messages.onNext(new Message(message));
    }

    public static Disposable subscribeError(Consumer<Failure> consumer) {
        return errors.onBackpressureBuffer().subscribe(consumer);
    }

    public static Disposable subscribeResult(Consumer<Message> consumer) {
        return results.onBackpressureBuffer().subscribe(consumer);
    }

    public static Disposable subscribeMessage(Consumer<Message> consumer) {
        return messages.onBackpressureBuffer().subscribe(consumer);
    }

    public static Disposable subscribe(Consumer<Message> consumer) {
        return subscribeResult(consumer);
    }
}
