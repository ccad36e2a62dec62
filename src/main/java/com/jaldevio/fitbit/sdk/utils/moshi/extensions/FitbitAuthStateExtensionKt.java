/*
 * Helpers on AppAuth's AuthState: a copy made through its JSON form, and a Flowable that refreshes
 * tokens when needed. updateTokens checks whether a refresh is needed at call time. Then, on each
 * subscription, it builds an AuthorizationService, uses client authentication from FitbitManager,
 * and lets AuthStateUpdateCallback report the result.
 */
package com.jaldevio.fitbit.sdk.utils.moshi.extensions;

import android.content.Context;

import com.jaldevio.fitbit.sdk.FitbitManager;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Cancellable;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationService;

import net.openid.appauth.ClientAuthentication;

import org.json.JSONException;

public final class FitbitAuthStateExtensionKt {
    public static final AuthState clone(AuthState $this$clone) throws JSONException {
        Intrinsics.checkParameterIsNotNull($this$clone, "$this$clone");
        // Serializing and then deserializing gives a separate AuthState instance; malformed JSON
        // surfaces as JSONException.
        return AuthState.jsonDeserialize($this$clone.jsonSerializeString());
    }

    public static final Flowable<Boolean> updateTokens(final AuthState $this$updateTokens, final Context context) {
        Intrinsics.checkParameterIsNotNull($this$updateTokens, "$this$updateTokens");
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The check runs when updateTokens is called, not at subscription. When no refresh is
        // needed, the result emits false and completes without creating a service, so false means
        // no refresh was attempted.
        if (!$this$updateTokens.getNeedsTokenRefresh()) {
            Flowable<Boolean> just = Flowable.just(Boolean.valueOf(false));
            Intrinsics.checkExpressionValueIsNotNull(just, "Flowable.just(false)");
            return just;
        }
        Flowable<Boolean> flowable = Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public final void subscribe(FlowableEmitter<Boolean> emitter) {
                Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                final AuthorizationService authService = new AuthorizationService(context);
                // RxJava runs this on cancellation and also after the emitter terminates,
                // releasing the service built for this subscription.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        authService.dispose();
                    }
                });
                ClientAuthentication clientAuth = FitbitManager.Companion.getClientAuth();
                AuthStateUpdateCallback callback = new AuthStateUpdateCallback(emitter);
                $this$updateTokens.performActionWithFreshTokens(authService, clientAuth, Collections.emptyMap(), callback);
            }
        }, BackpressureStrategy.BUFFER);
        Intrinsics.checkExpressionValueIsNotNull(flowable, "Flowable.create<Boolean>…kpressureStrategy.BUFFER)");
        return flowable;
    }
}
