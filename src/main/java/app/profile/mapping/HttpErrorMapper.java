/*
 * Maps an error to a Flowable that fails at once, so it fits where an Rx operator expects a
 * replacement stream for a failure.
 */
package app.profile.mapping;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.HttpException;

public final class HttpErrorMapper<T, R> implements Function {
    public static final HttpErrorMapper INSTANCE = new HttpErrorMapper();

    // HTTP failures are replaced by a plain RuntimeException; other errors pass through.
    @Override
    public Object apply(Object obj) {
        Throwable t= (Throwable)obj;
        if(t==null){
            Intrinsics.checkParameterIsNotNull(t, "t");
            throw null;
        }
        if(t instanceof HttpException){
          // The new exception carries no message or cause, so the HTTP status and body are not
          // visible downstream.
          return io.reactivex.Flowable.error(new RuntimeException());
        }else{
            // Any other error is re-emitted unchanged.
            return io.reactivex.Flowable.error(t);

        }
    }

}
