/*
 * Wraps AppAuth's callback-based token request in an RxJava Flowable so callers can compose it
 * with other streams. The result is handed to TokenRequestCallback, which turns the response or
 * the exception into stream signals.
 */
package com.jaldevio.fitbit.sdk.utils.moshi.extensions;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import net.openid.appauth.ClientAuthentication;

public final class FitbitAuthServiceExtensionKt {
    public static final Flowable<TokenResponse> performTokenRequest(final AuthorizationService $this$performTokenRequest, final TokenRequest request, final ClientAuthentication clientAuthentication) {
        Intrinsics.checkParameterIsNotNull($this$performTokenRequest, "$this$performTokenRequest");
        Intrinsics.checkParameterIsNotNull(request, "request");
        Intrinsics.checkParameterIsNotNull(clientAuthentication, "clientAuthentication");
        // Flowable.create is cold, so the token request is sent once per subscription rather than
        // when performTokenRequest is called. BUFFER holds the emitted response until the
        // subscriber requests it.
        Flowable<TokenResponse> flowable = Flowable.create(new FlowableOnSubscribe<TokenResponse>() {
            @Override
            public final void subscribe(FlowableEmitter<TokenResponse> emitter) {
                Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                $this$performTokenRequest.performTokenRequest(request, clientAuthentication, new TokenRequestCallback(emitter));
            }
        }, BackpressureStrategy.BUFFER);
        Intrinsics.checkExpressionValueIsNotNull(flowable, "Flowable.create<TokenRes…kpressureStrategy.BUFFER)");
        return flowable;
    }
}
