package app.remote.config;

import android.content.Context;

import app.engagement.config.ApiSettings;
import app.engagement.config.DefaultApiSettings;

/**
 * Gives ApiClient its settings: those of the application when it provides them, otherwise the
 * defaults. The setting {@link #BASE_URL_SETTING} (a system property, e.g.
 * -Dbaseline.api.url=http://localhost:8080/), when given, replaces the base URL, so the app can be
 * pointed at a study server of the developer's choice.
 */
public final class ApiSettingsFactory {

    public static final String BASE_URL_SETTING = "baseline.api.url";

    private ApiSettingsFactory() {
    }

    public static ApiSettings create(Context context) {
        Context application = context.getApplicationContext();
        ApiSettings settings = application instanceof ApiSettings
                ? (ApiSettings) application : new DefaultApiSettings();
        String baseUrl = System.getProperty(BASE_URL_SETTING);
        if (baseUrl == null || baseUrl.isEmpty()) {
            return settings;
        }
        return new ApiSettings() {
            @Override
            public int getTimeoutMinutes() {
                return settings.getTimeoutMinutes();
            }

            @Override
            public String getBaseUrl() {
                return baseUrl;
            }

            @Override
            public String getApiKey() {
                return settings.getApiKey();
            }
        };
    }
}
