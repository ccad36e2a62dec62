/*
 * Rx function that takes a TokenResponse and applies it to a copy of the AuthState captured at
 * construction. It returns the response paired with that updated state, so later steps get both. A
 * null response is rejected by the Kotlin check.
 */
package app.profile.mapping;

import com.jaldevio.fitbit.sdk.utils.moshi.extensions.FitbitAuthStateExtensionKt;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import net.openid.appauth.AuthState;
import net.openid.appauth.TokenResponse;

public final class AuthStateRefresher<T, R> implements Function<T, R> {

    public final AuthState authState;

    @Override
    public Object apply(Object obj) throws Exception {
        TokenResponse it= (TokenResponse)obj;
        if(it==null){
            Intrinsics.checkParameterIsNotNull(it, "resp");
            throw null;
        }

        // Updates a copy so the original state stays untouched.
        AuthState cloneOfAuthState = FitbitAuthStateExtensionKt.clone(this.authState);
        // Passing null as the exception records this response as a successful token result.
        cloneOfAuthState.update(it, null);
        // The response comes first in the pair and the updated state second.
        return new Pair(it, cloneOfAuthState);
    }
    public AuthStateRefresher(final AuthState authState) {

        this.authState = authState;
    }
}
