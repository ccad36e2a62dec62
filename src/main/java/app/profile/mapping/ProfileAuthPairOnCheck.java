package app.profile.mapping;

import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel;

import j.b.t.Function;
import l.Pair;
import l.p.c.Intrinsics;
import m.a.a.AuthState;

/**
 * The incoming profile is only null-checked; the pair always holds the profile and auth state
 * given to the constructor.
 */
public final class ProfileAuthPairOnCheck<T, R> implements Function<T, R> {

    public final UserProfileModel profile;
    public final AuthState authState;

    @Override
    public Object apply(Object obj) {
        UserProfileModel it = (UserProfileModel)obj;
        if(it==null){
            Intrinsics.throwParameterIsNullException("it");
            throw null;
        }
        return new Pair(this.profile, this.authState);
    }

    public ProfileAuthPairOnCheck(final UserProfileModel profile, final AuthState authState) {

        this.profile=profile;
        this.authState=authState;
    }

}
