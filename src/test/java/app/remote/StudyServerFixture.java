package app.remote;

import app.remote.config.ApiSettingsFactory;
import server.StudyServer;

/**
 * One study server stand-in per test run, on a free port; the app's base URL setting points at it.
 */
public final class StudyServerFixture {

    private static StudyServer server;

    private StudyServerFixture() {
    }

    /** Starts the stand-in (once) and makes the next ApiClient build use it. */
    public static synchronized StudyServer start() throws Exception {
        if (server == null) {
            server = StudyServer.start();
        }
        System.setProperty(ApiSettingsFactory.BASE_URL_SETTING, server.baseUrl());
        ApiClient.apiInstance = null;
        return server;
    }
}
