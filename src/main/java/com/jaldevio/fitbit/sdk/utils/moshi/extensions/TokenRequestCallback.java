package com.jaldevio.fitbit.sdk.utils.moshi.extensions;

import j.b.u.e.a.d_2;

import m.a.a.e;
import m.a.a.r;

import net.openid.appauth.AuthorizationException;

public final class TokenRequestCallback implements e.b {
    public final j.b.e $emitter;

    public TokenRequestCallback(j.b.e emitter) {
        this.$emitter = emitter;
    }

    @Override
    public final void a(r response, AuthorizationException authorizationException) {
        // The error check below does not depend on this branch, so both can run when both
        // arguments are present.
        if (response != null) {
            this.$emitter.b(response);
            this.$emitter.b();
        }
        if ((authorizationException != null ? authorizationException.c : null) != null) {
            ((d_2.a) this.$emitter).b(new Throwable(String.valueOf(Integer.valueOf(authorizationException.b))));
        }
    }
}
