package app.profile.db.mapping;

import com.jaldevio.fitbit.sdk.db.models.heartrate.HeartRateDbModel;

import io.realm.RealmResults;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts every stored row to its app model in iteration order, like DistanceMapper.
 */
public final class HeartRateMapper<T, R> implements Function<T, R> {

    public static final HeartRateMapper INSTANCE = new HeartRateMapper();

    @Override
    public Object apply(Object obj) {
        List<Object> models = new ArrayList<>();
        for (Object item : (RealmResults) obj) {
            models.add(((HeartRateDbModel) item).toAppModel());
        }
        return models;
    }
}
