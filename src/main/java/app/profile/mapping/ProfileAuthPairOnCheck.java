/*
 * Rx function that ignores its UserProfileModel input beyond a null check and always emits a pair
 * of the profile and AuthState given to the constructor.
 */
package app.profile.mapping;

import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import net.openid.appauth.AuthState;

public final class ProfileAuthPairOnCheck<T, R> implements Function<T, R> {

    public final UserProfileModel profile;
    public final AuthState authState;

    @Override
    public Object apply(Object obj) {
        UserProfileModel it = (UserProfileModel)obj;
        if(it==null){
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        }
        // The pair uses the stored profile, not the incoming one, even when they differ; callers
        // that need the new profile must not use this class.
        return new Pair(this.profile, this.authState);
    }

    public ProfileAuthPairOnCheck(final UserProfileModel profile, final AuthState authState) {

        this.profile=profile;
        this.authState=authState;
    }

}
