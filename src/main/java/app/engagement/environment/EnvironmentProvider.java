package app.engagement.environment;

public class EnvironmentProvider {
    /**
     * Always returns INT, so getBaseUrl always targets the INT apiUrl.
     */
    public ServerEnvironment getEnvironment() {
        return ServerEnvironment.INT;
    }
}
