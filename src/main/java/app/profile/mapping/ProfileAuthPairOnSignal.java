/*
 * Maps a Boolean emission to a fixed pair of the profile and AuthState supplied at construction,
 * treating the Boolean only as a trigger.
 */
package app.profile.mapping;

import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import net.openid.appauth.AuthState;

public final class ProfileAuthPairOnSignal<T, R> implements Function<T, R> {

    public final UserProfileModel profile;
    public final AuthState authState;

    @Override
    public Object apply(Object obj) {
        Boolean it = (Boolean)obj;
        if(it==null){
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        }
        // The result is the same for every non-null Boolean; a null input fails the Kotlin
        // non-null check.
        return new Pair<>(this.profile, this.authState);
    }
    public ProfileAuthPairOnSignal(UserProfileModel profile, final AuthState authState) {

        this.profile = profile;
        this.authState = authState;
    }
}
