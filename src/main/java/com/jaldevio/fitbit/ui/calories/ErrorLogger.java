/*
 * Prints each error it receives and that error's stack trace, through one shared instance used as
 * an RxJava error consumer.
 */
package com.jaldevio.fitbit.ui.calories;

import io.reactivex.functions.Consumer;

public final class ErrorLogger<T> implements Consumer {

    public static final ErrorLogger INSTANCE;

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable)o;
        System.out.println("ERROR: " + throwable);
        throwable.printStackTrace();
    }

    static {
        INSTANCE = new ErrorLogger();
    }

}
