/*
 * Read-only access to a timeout in minutes, a base URL and an API key.
 */
package app.engagement.config;

public interface ApiSettings {

    int getTimeoutMinutes();

    String getBaseUrl();

    String getApiKey();

}
