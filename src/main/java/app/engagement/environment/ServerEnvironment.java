package app.engagement.environment;

/**
 * Server targets, each built from an API host and a web URL. The API URL is derived from the host,
 * so the two always agree.
 */
public enum ServerEnvironment {
    INT("api.int.service.example", "https://web.int.service.example/"),
    VAL("api.val.service.example", "https://web.val.service.example/"),
    PROD("api.service.example", "https://web.service.example/"),
    VAL2("api.val2.service.example", "https://web.val2.service.example/"),
    HARINT("har-api.int.service.example", "https://har-web.int.service.example/");

    public final String apiUrl;
    public final String host;
    public final String webUrl;

    private ServerEnvironment(String host, String webUrl) {
        this.host = host;
        // apiUrl is the https scheme followed by the host, so changing an entry's host also
        // changes the URL returned by getApiUrl.
        this.apiUrl = "https://" + host;
        this.webUrl = webUrl;
    }

    /**
     * Returns the same value as the public apiUrl field.
     */
    public final String getApiUrl() {
        return this.apiUrl;
    }

    public final String getWebUrl() {
        return this.webUrl;
    }
}
