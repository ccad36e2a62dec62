/*
 * Rx function that turns any non-null Boolean into a pair of the UserProfileModel and AuthState
 * captured when it was built.
 */
package app.profile.mapping;

import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import net.openid.appauth.AuthState;

public final class ProfileAuthPairOnFlag<T, R> implements Function<T, R> {

    public final UserProfileModel profile;
    public final AuthState authState ;

    public ProfileAuthPairOnFlag(final UserProfileModel profile, final AuthState authState) {

        this.profile = profile;
        this.authState= authState;
    }

    @Override
    public Object apply(Object obj) {

        Boolean it = (Boolean)obj;
        if(it==null){
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        }
        // True and false give the same pair; the value is ignored, and only a null input changes
        // the outcome by throwing.
        return new Pair(this.profile, this.authState);
    }

}
