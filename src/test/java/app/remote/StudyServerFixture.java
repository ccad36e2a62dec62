package app.remote;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.function.BooleanSupplier;

import com.jaldevio.sdk.baselineapp.BaselineApplication;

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

    /** A fresh process: no login screen counted yet (the app keeps the counts in static fields). */
    public static void freshProcess() {
        BaselineApplication.subjectAuthLaunchCount = 0;
        BaselineApplication.subjectAuthActive = false;
        BaselineApplication.siteAuthLaunchCount = 0;
        BaselineApplication.siteAuthActive = false;
    }

    /** A fresh process: WorkManager (the upload queue) starts for this application. */
    public static void startWorkManager(Context application) {
        WorkManagerImpl previous = WorkManagerImpl.getInstance();
        if (previous != null) {
            // The previous test's uploads still waiting would reach this test's server.
            previous.cancelAllWork();
        }
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(application, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
    }

    /**
     * Waits (up to a minute) until the app's background work against the stand-in is done, running
     * what it hands to the main thread meanwhile.
     */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
