package com.jaldevio.fitbit.ui.exercise;

import io.reactivex.functions.Consumer;

// Error handler that discards failures of the active minutes request.
public final class IgnoringErrorConsumer<T> implements Consumer {
    public static final IgnoringErrorConsumer INSTANCE = new IgnoringErrorConsumer();

    /**
     * The failure is only cast and then dropped; nothing is logged or shown.
     */
    @Override
    public void accept(Object t) {
        Throwable throwable = (Throwable) t;
    }
}
