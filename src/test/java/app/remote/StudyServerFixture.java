package app.remote;

import app.remote.config.ApiSettingsFactory;
import server.StudyServer;

/**
 * A fresh study server stand-in for each test, on a free port; the app's base URL setting points
 * at it.
 */
public final class StudyServerFixture {

    private static StudyServer server;

    private StudyServerFixture() {
    }

    /** Starts a stand-in holding only the study file and makes the next ApiClient build use it. */
    public static synchronized StudyServer start() throws Exception {
        if (server != null) {
            server.stop();
        }
        server = StudyServer.start();
        System.setProperty(ApiSettingsFactory.BASE_URL_SETTING, server.baseUrl());
        ApiClient.apiInstance = null;
        return server;
    }
}
