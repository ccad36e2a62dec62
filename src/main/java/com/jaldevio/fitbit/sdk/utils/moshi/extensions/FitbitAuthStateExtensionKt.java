package com.jaldevio.fitbit.sdk.utils.moshi.extensions;

import android.content.Context;

import com.jaldevio.fitbit.sdk.FitbitManager;

import j.b.d_2;
import j.b.e;
import j.b.f_2;

import java.util.Collections;

import l.p.c.h_2;

import m.a.a.b;
import m.a.a.p_2;

import net.openid.appauth.ClientAuthentication;

public final class FitbitAuthStateExtensionKt {
    public static final b clone(b $this$clone) {
        h_2.b($this$clone, "$this$clone");
        return b.a($this$clone.e());
    }

    /**
     * Returns false at once when the first check fails, without building an authorization service.
     * Otherwise each subscription runs a refresh that emits true or an error.
     */
    public static final d_2<Boolean> updateTokens(final b $this$updateTokens, final Context context) {
        h_2.b($this$updateTokens, "$this$updateTokens");
        h_2.b(context, "context");
        if (!$this$updateTokens.d()) {
            d_2<Boolean> just = d_2.a(Boolean.valueOf(false));
            h_2.a(just, "Flowable.just(false)");
            return just;
        }
        d_2<Boolean> flowable = d_2.a(new f_2() {
            @Override
            public final void subscribe(e emitter) {
                h_2.b(emitter, "emitter");
                m.a.a.e authService = new m.a.a.e(context);
                // The client authentication is read when a subscriber arrives, so changes made
                // before subscribing are picked up.
                ClientAuthentication clientAuth = FitbitManager.Companion.getClientAuth();
                AuthStateUpdateCallback callback = new AuthStateUpdateCallback(emitter);
                // No extra parameters are sent with the refresh.
                $this$updateTokens.a(authService, clientAuth, Collections.emptyMap(), p_2.a, callback);
            }
        }, j.b.a.BUFFER);
        h_2.a(flowable, "Flowable.create<Boolean>…kpressureStrategy.BUFFER)");
        return flowable;
    }
}
