package com.jaldevio.fitbit.sdk.utils.moshi.extensions;

import j.b.e;
import j.b.u.e.a.d_2;

import m.a.a.b;

import net.openid.appauth.AuthorizationException;

public final class AuthStateUpdateCallback implements b.b_2 {
    public final e $emitter;

    public AuthStateUpdateCallback(e emitter) {
        this.$emitter = emitter;
    }

    @Override
    public final void a(String accessToken, String idToken, AuthorizationException authorizationException) {
        // An exception ends the stream with that error and skips the true value. The token
        // arguments are not used here.
        if (authorizationException != null) {
            ((d_2.a) this.$emitter).b(authorizationException);
            return;
        }
        this.$emitter.b(Boolean.valueOf(true));
        this.$emitter.b();
    }
}
