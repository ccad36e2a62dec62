package app.profile.db.mapping;

import com.jaldevio.fitbit.sdk.db.models.steps.StepsDbModel;

import io.realm.RealmResults;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts every stored row to its app model in iteration order, like DistanceMapper.
 */
public final class StepsMapper<T, R> implements Function<T, R> {

    public static final StepsMapper INSTANCE = new StepsMapper();

    @Override
    public Object apply(Object obj) {
        List<Object> models = new ArrayList<>();
        for (Object item : (RealmResults) obj) {
            models.add(((StepsDbModel) item).toAppModel());
        }
        return models;
    }
}
