package app.engagement.environment;

public class EnvironmentProvider {
    /** The environment is fixed (see getEnvironment), so there is nothing to load. */
    public void initialize() {
    }

    /**
     * Always returns INT, so getBaseUrl always targets the INT apiUrl.
     */
    public ServerEnvironment getEnvironment() {
        return ServerEnvironment.INT;
    }
}
