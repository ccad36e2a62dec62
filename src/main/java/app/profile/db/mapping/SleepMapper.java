package app.profile.db.mapping;

import com.jaldevio.fitbit.sdk.db.models.sleep.SleepDbModel;

import io.realm.RealmResults;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts every stored row to its app model in iteration order, like DistanceMapper.
 */
public final class SleepMapper<T, R> implements Function<T, R> {

    public static final SleepMapper INSTANCE = new SleepMapper();

    @Override
    public Object apply(Object obj) {
        List<Object> models = new ArrayList<>();
        for (Object item : (RealmResults) obj) {
            models.add(((SleepDbModel) item).toAppModel());
        }
        return models;
    }
}
