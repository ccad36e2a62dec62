/*
 * Pairs the UserProfileModel stored at construction with each incoming ActivitiesModel, giving
 * Pair(profile, activities) for the next Rx step.
 */
package app.profile.mapping;

import com.jaldevio.fitbit.sdk.models.activities.ActivitiesModel;
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileWithActivities<T, R> implements Function<T, R> {

    public final UserProfileModel profile;

    @Override
    public Object apply(Object obj) {
        // The cast here makes input that is not an ActivitiesModel throw ClassCastException before
        // the null check runs.
        if(((ActivitiesModel)obj)==null){
            Intrinsics.checkParameterIsNotNull(obj, "it");
            throw null;
        }
        return new Pair(this.profile, ((ActivitiesModel) obj));
    }
    public ProfileWithActivities(final UserProfileModel profile) {

        this.profile = profile;
    }

}
