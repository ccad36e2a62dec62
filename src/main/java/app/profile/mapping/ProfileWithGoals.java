/*
 * Rx function that combines the stored UserProfileModel with each GoalsModel it receives,
 * returning Pair(profile, goals).
 */
package app.profile.mapping;

import com.jaldevio.fitbit.sdk.models.activitygoals.GoalsModel;
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileWithGoals<T, R> implements Function<T, R>  {

    public final UserProfileModel profile;

    @Override
    public Object apply(Object obj) {

        // Input of any other type throws ClassCastException at this cast; null fails the Kotlin
        // check below.
        if(((GoalsModel)obj)==null){
            Intrinsics.checkParameterIsNotNull(obj, "it");
            throw null;
        }
        return new Pair(this.profile, ((GoalsModel) obj));
    }

    public ProfileWithGoals(final UserProfileModel profile) {
        this.profile = profile;
    }

}
