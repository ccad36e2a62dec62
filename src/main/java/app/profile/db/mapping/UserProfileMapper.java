/*
 * Rx function that converts a single UserProfileDbModel into its app model through toAppModel; a
 * null model fails the Kotlin non-null check and throws.
 */
package app.profile.db.mapping;

import com.jaldevio.fitbit.sdk.db.models.profile.UserProfileDbModel;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileMapper<T, R> implements Function<T, R> {
    public static final UserProfileMapper INSTANCE ;
    static {
        INSTANCE=new UserProfileMapper();
    }

    @Override
    public Object apply(Object obj) {
        UserProfileDbModel it = (UserProfileDbModel)obj;
        if(it==null){
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        }
        // One input always yields exactly one app model; there is no list handling, unlike the row
        // mappers.
        return it.toAppModel();

        }
    }
