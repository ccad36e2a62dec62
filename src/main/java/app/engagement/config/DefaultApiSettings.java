/*
 * Supplies fixed ApiSettings values: a 60-minute timeout plus constant URL and key strings, with
 * no outside configuration read.
 */
package app.engagement.config;

public final class DefaultApiSettings implements ApiSettings {

    @Override
    public int getTimeoutMinutes() {
        return 60;
    }

    @Override
    public String getBaseUrl() {
        return "https://api.example";
    }

    @Override
    public String getApiKey() {
        return "YOUR_API_KEY";
    }

}
