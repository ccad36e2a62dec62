package com.jaldevio.fitbit.sdk.utils.moshi.extensions;

import j.b.d_2;
import j.b.f_2;

import l.p.c.h_2;

import m.a.a.e;
import m.a.a.q_2;
import m.a.a.r;

import net.openid.appauth.ClientAuthentication;

public final class FitbitAuthServiceExtensionKt {
    /**
     * The request is sent from inside the subscribe callback, so each subscriber triggers its own
     * request; emissions are held under the BUFFER strategy.
     */
    public static final d_2<r> performTokenRequest(final e $this$performTokenRequest, final q_2 request, final ClientAuthentication clientAuthentication) {
        h_2.b($this$performTokenRequest, "$this$performTokenRequest");
        h_2.b(request, "request");
        h_2.b(clientAuthentication, "clientAuthentication");
        d_2<r> flowable = d_2.a(new f_2() {
            @Override
            public final void subscribe(j.b.e emitter) {
                h_2.b(emitter, "emitter");
                $this$performTokenRequest.a(request, clientAuthentication, new TokenRequestCallback(emitter));
            }
        }, j.b.a.BUFFER);
        h_2.a(flowable, "Flowable.create<TokenRes…kpressureStrategy.BUFFER)");
        return flowable;
    }
}
