/*
 * Rx function that pairs each incoming UserProfileModel with the AuthState captured at
 * construction.
 */
package app.profile.mapping;

import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import net.openid.appauth.AuthState;

public final class ProfileAuthPairer<T, R> implements Function<T, R> {

    public final AuthState authState;

    @Override
    public Object apply(Object obj) {
        UserProfileModel it= (UserProfileModel)obj;
        if(it==null){
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        }
        // The profile comes from the stream and the auth state is fixed, so every emission shares
        // the same AuthState reference.
        return new Pair(it,authState);
    }

    public ProfileAuthPairer(final AuthState $authState) {

        this.authState= $authState;
    }
}
