package app.engagement.action;

import j.b.t.c;

import q.c0;

public final class IgnoreResponseAction implements c {
    public static final IgnoreResponseAction INSTANCE = new IgnoreResponseAction();

    /**
     * Discards the response; the cast only checks its type.
     */
    @Override
    public final void a(Object obj) {
        c0 response = (c0) obj;
    }

    private IgnoreResponseAction() {
    }
}
