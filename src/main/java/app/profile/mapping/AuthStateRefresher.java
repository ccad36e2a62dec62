package app.profile.mapping;

import com.jaldevio.fitbit.sdk.utils.moshi.extensions.FitbitAuthStateExtensionKt;

import j.b.t.Function;
import l.Pair;
import l.p.c.Intrinsics;
import m.a.a.AuthState;
import m.a.a.r;

public final class AuthStateRefresher<T, R> implements Function<T, R> {

    public final AuthState authState;

    @Override
    public Object apply(Object obj) {
        r it= (r)obj;
        if(it==null){
            // A null input fails here, reported under the name resp rather than it.
            Intrinsics.throwParameterIsNullException("resp");
            throw null;
        }

        // Updates a copy so the original state stays untouched.
        AuthState cloneOfAuthState = FitbitAuthStateExtensionKt.clone(this.authState);
        cloneOfAuthState.update(it, null);
        // The pair holds the input first and the updated state second.
        return new Pair(it, cloneOfAuthState);
    }
    public AuthStateRefresher(final AuthState authState) {

        this.authState = authState;
    }
}
