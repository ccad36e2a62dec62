/*
 * Adapts AppAuth's token response callback to an RxJava emitter for the Flowable built in
 * performTokenRequest.
 */
package com.jaldevio.fitbit.sdk.utils.moshi.extensions;

import io.reactivex.FlowableEmitter;

import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

import net.openid.appauth.AuthorizationException;

public final class TokenRequestCallback implements AuthorizationService.TokenResponseCallback {
    public final FlowableEmitter $emitter;

    public TokenRequestCallback(FlowableEmitter emitter) {
        this.$emitter = emitter;
    }

    @Override
    public final void onTokenRequestCompleted(TokenResponse response, AuthorizationException authorizationException) {
        // A response is emitted and the stream completed. An exception becomes an error whose
        // message is only the numeric AppAuth error code, so a code of 2 gives the message "2".
        if (response != null) {
            this.$emitter.onNext(response);
            this.$emitter.onComplete();
        }
        if (authorizationException != null) {
            this.$emitter.onError(new Throwable(String.valueOf(Integer.valueOf(authorizationException.code))));
        }
    }
}
