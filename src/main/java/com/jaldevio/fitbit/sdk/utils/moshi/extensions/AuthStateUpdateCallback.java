/*
 * Bridges an AppAuth fresh-token callback into an RxJava emitter, turning the outcome into a
 * single stream signal.
 */
package com.jaldevio.fitbit.sdk.utils.moshi.extensions;

import io.reactivex.FlowableEmitter;

import net.openid.appauth.AuthState;

import net.openid.appauth.AuthorizationException;

public final class AuthStateUpdateCallback implements AuthState.AuthStateAction {
    public final FlowableEmitter $emitter;

    public AuthStateUpdateCallback(FlowableEmitter emitter) {
        this.$emitter = emitter;
    }

    @Override
    public final void execute(String accessToken, String idToken, AuthorizationException authorizationException) {
        // A non-null exception ends the stream with that error; otherwise true is emitted followed
        // by completion, and the token strings are not passed on.
        if (authorizationException != null) {
            this.$emitter.onError(authorizationException);
            return;
        }
        this.$emitter.onNext(Boolean.valueOf(true));
        this.$emitter.onComplete();
    }
}
