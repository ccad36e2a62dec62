/*
 * Starts the manifest's application against the local study server and launches InstanceActivity
 * in three stored states: nothing stored, an enrolled subject, and a device whose build tags mark
 * it as rooted. Each test reads the first activity that the launch starts.
 */
package com.jaldevio.sdk.baselineapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import com.jaldevio.sdk.baselineapp.subject.SubjectAuthActivity;
import com.jaldevio.sdk.baselineapp.subject.activation.ActivationActivity;
import com.jaldevio.sdk.baselineapp.subject.home.HomeActivity;

import app.remote.StudyServerFixture;
import start.Enrolment;

/**
 * The app (BaselineApplication, from the manifest) starts at InstanceActivity, which routes
 * by what is stored: activation on a fresh install, home (with the PIN screen over it) for a set-up
 * subject, the warning screen on a rooted device.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        StudyServerFixture.start();
        app = RuntimeEnvironment.getApplication();
        // Each test starts as a fresh process, with nothing counted from earlier ones.
        StudyServerFixture.freshProcess();
    }

    private Intent launch() {
        // Routing is asynchronous, so the test waits for the started activity and then takes it
        // off the queue, leaving later starts for the test to read.
        Robolectric.buildActivity(InstanceActivity.class).setup();
        StudyServerFixture.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void freshInstallOpensActivationWithNoStaffSignIn() {
        // With no @Config application here, Robolectric uses the manifest's application.
        assertTrue(app instanceof BaselineApplication);
        Intent activation = launch();
        assertEquals(ActivationActivity.class.getName(), activation.getComponent().getClassName());
        Robolectric.buildActivity(ActivationActivity.class, activation).setup();
        // Setting up activation starts nothing further, so no staff sign-in screen appears.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void setUpSubjectOpensHomeAndThePinScreenComesOverIt() throws Exception {
        // Stores an activated subject before the launch.
        Enrolment.activate(app);
        Intent home = launch();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        Robolectric.buildActivity(HomeActivity.class, home).setup();
        // Once set up, home starts the PIN screen over itself.
        assertEquals(SubjectAuthActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rootedDeviceOpensTheWarning() {
        // Build tags of test-keys are the rooted state this test sets up.
        ShadowBuild.setTags("test-keys");
        assertEquals(RootedActivity.class.getName(), launch().getComponent().getClassName());
    }
}
