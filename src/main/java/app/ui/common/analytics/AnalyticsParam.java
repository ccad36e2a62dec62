package app.ui.common.analytics;

/**
 * A key and value sent with an analytics event.
 */
public final class AnalyticsParam {
    public final AnalyticsKey key;
    public final String value;

    public AnalyticsParam(AnalyticsKey key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
