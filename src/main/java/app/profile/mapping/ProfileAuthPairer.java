package app.profile.mapping;

import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel;

import j.b.t.Function;
import l.Pair;
import l.p.c.Intrinsics;
import m.a.a.AuthState;

/**
 * Pairs each incoming profile with the one auth state fixed at construction; a null profile throws
 * instead.
 */
public final class ProfileAuthPairer<T, R> implements Function<T, R> {

    public final AuthState authState;

    @Override
    public Object apply(Object obj) {
        UserProfileModel it= (UserProfileModel)obj;
        if(it==null){
            Intrinsics.throwParameterIsNullException("it");
            throw null;
        }
        return new Pair(it,authState);
    }

    public ProfileAuthPairer(final AuthState $authState) {

        this.authState= $authState;
    }
}
