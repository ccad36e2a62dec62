/*
 * Rx predicate that reports whether a UserProfileDbModel is loaded by returning its isLoaded
 * value; a null model is rejected with an exception from the Kotlin null check.
 */
package app.profile.db.mapping;

import com.jaldevio.fitbit.sdk.db.models.profile.UserProfileDbModel;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class LoadedProfileFilter<T> implements Predicate {

    public static final LoadedProfileFilter  INSTANCE = new LoadedProfileFilter();

    @Override
    public boolean test(Object obj) {

        UserProfileDbModel it = (UserProfileDbModel)obj;
        if(it==null){
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        }
        return it.isLoaded();
    }
}
