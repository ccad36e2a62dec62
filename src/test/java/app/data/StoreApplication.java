package app.data;

import android.content.Context;

import app.database.Database;
import app.remote.StudyServerFixture;
import app.storage.engine.QueryExecutor;

/**
 * The host application as far as the store goes: the app's store as BaselineApplication creates it,
 * and WorkManager set up for this application as Android's start-up does (its initializer provider).
 */
public class StoreApplication extends EngagementApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        StudyServerFixture.startWorkManager(this);
    }

    @Override
    public Database createEngine(Context context) {
        return new QueryExecutor(context, "baselineApplication", false);
    }
}
