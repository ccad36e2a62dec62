/*
 * Combines the fixed UserProfileModel with each List emitted upstream into Pair(profile, list);
 * the list is stored as is, so later changes to it are visible through the pair.
 */
package app.profile.mapping;

import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProfileWithItemsD<T, R> implements Function<T, R> {

    public final UserProfileModel profile;

    @Override
    public Object apply(Object obj) {
        List<T> it = (List)obj;
        if(it==null){
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        }
        return new Pair(this.profile, it);
    }
    public ProfileWithItemsD(final UserProfileModel profile) {

        this.profile = profile;
    }
}
