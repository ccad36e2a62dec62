package app.data;

import android.content.Context;

import app.database.Database;
import app.storage.engine.QueryExecutor;

/**
 * The host application as far as the store goes: the app's store as BaselineApplication creates it.
 */
public class StoreApplication extends EngagementApplication {
    @Override
    public Database createEngine(Context context) {
        return new QueryExecutor(context, "baselineApplication", false);
    }
}
