package app.data;

import android.content.Context;

import app.engagement.environment.EnvironmentProvider;
import app.engagement.config.ApiSettings;
import app.database.Database;

import androidx.multidex.MultiDexApplication;
import androidx.work.Configuration;

/**
 * Base Application class that gives the app one environment provider, a Database built by the
 * subclass, the API settings and the WorkManager configuration. Two static helpers find this class
 * from any Context. providerOf checks only the application context. engineOf first checks the
 * context itself and then its application context. getBaseUrl goes through getEnvironmentProvider,
 * so it uses the same lazily created provider. Subclasses must implement createEngine, and
 * engineOf calls it again on every call that finds this class.
 */
public abstract class EngagementApplication extends MultiDexApplication implements ApiSettings, Configuration.Provider {
    public EnvironmentProvider environmentProvider;

    /**
     * Outside this application class, each call returns a new provider that is not stored
     * anywhere.
     */
    public static EnvironmentProvider providerOf(Context context) {
        if (context.getApplicationContext() instanceof EngagementApplication) {
            return ((EngagementApplication) context.getApplicationContext()).getEnvironmentProvider();
        }
        return new EnvironmentProvider();
    }

    public static Database engineOf(Context context) {
        if (context instanceof EngagementApplication) {
            return ((EngagementApplication) context).createEngine(context);
        }
        if (context.getApplicationContext() instanceof EngagementApplication) {
            return ((EngagementApplication) context.getApplicationContext()).createEngine(context);
        }
        // Returns null when neither the context nor its application context is this class, so
        // callers must check the result.
        return null;
    }

    public abstract Database createEngine(Context context);

    public EnvironmentProvider getEnvironmentProvider() {
        // The provider is created on first use and then reused. The field is public, so a value
        // assigned to it directly is returned as it is.
        if (this.environmentProvider == null) {
            this.environmentProvider = new EnvironmentProvider();
        }
        return this.environmentProvider;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public String getBaseUrl() {
        return getEnvironmentProvider().getEnvironment().getApiUrl();
    }

    @Override
    public String getApiKey() {
        return "00000000-0000-0000-0000-000000000000";
    }

    @Override
    public int getTimeoutMinutes() {
        return 60;
    }

    /**
     * WorkManager (the upload queue's SyncService) starts on first use with this configuration.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
