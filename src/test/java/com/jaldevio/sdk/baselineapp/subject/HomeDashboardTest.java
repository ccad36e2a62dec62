package com.jaldevio.sdk.baselineapp.subject;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.subject.home.HomeActivity;

import app.remote.StudyServerFixture;
import start.Enrolment;

/** Job 12: the home screen's notifications tab shows the subject's messages from the study server and the questionnaire due. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        StudyServerFixture.start();
        app = RuntimeEnvironment.getApplication();
        BaselineApplication.subjectAuthLaunchCount = 0;
        BaselineApplication.subjectAuthActive = false;
        Enrolment.activate(app);
    }

    @Test
    public void notificationsTabShowsTheMessagesAndTheDueQuestionnaire() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View screen = home.getWindow().getDecorView();
        StudyServerFixture.await(() -> shows(screen, "Diary reminder") && shows(screen, "Training"));
        assertTrue(shows(screen, "Please complete today's pain diary."));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
