package com.jaldevio.fitbit.ui.calories;

import j.b.t.c;

/**
 * Shared error callback. It prints the throwable and its stack trace and does nothing else.
 */
public final class ErrorLogger<T> implements c {

    public static final ErrorLogger INSTANCE;

    @Override
    public void a(Object o) {
        Throwable throwable = (Throwable)o;
        System.out.println("ERROR: " + throwable);
        throwable.printStackTrace();
    }

    static {
        INSTANCE = new ErrorLogger();
    }

}
