package com.jaldevio.fitbit.ui.exercise;

import j.b.t.c;

// Error handler that discards failures of the active minutes request.
public final class IgnoringErrorConsumer<T> implements c {
    public static final IgnoringErrorConsumer INSTANCE = new IgnoringErrorConsumer();

    /**
     * The failure is only cast and then dropped; nothing is logged or shown.
     */
    @Override
    public void a(Object t) {
        Throwable throwable = (Throwable) t;
    }
}
