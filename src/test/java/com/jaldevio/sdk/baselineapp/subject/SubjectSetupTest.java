package com.jaldevio.sdk.baselineapp.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.subject.activation.SubjectSetupActivity;
import com.jaldevio.sdk.baselineapp.subject.home.HomeActivity;
import com.jaldevio.sdk.baselineapp.views.PinEntryView;

import app.data.SubjectRepository;
import app.engagement.action.EngagementManager;
import app.remote.StudyServerFixture;
import h.j.e.h_2;
import start.Enrolment;

/** Job 5: an activated subject sets a PIN (typed twice) and a security question and answer on the setup screens, then Home opens. */
@RunWith(RobolectricTestRunner.class)
public class SubjectSetupTest {

    @Test
    public void pinTwiceThenQuestionAndAnswerOpenHome() throws Exception {
        StudyServerFixture.start();
        Application app = RuntimeEnvironment.getApplication();
        Enrolment.activateSubject(app);
        SubjectSetupActivity screen = Robolectric.buildActivity(SubjectSetupActivity.class).setup().get();

        PinEntryView pin = screen.findViewById(R.id.keypadView);
        // Typed as a subject types it: the PIN, then the PIN again.
        pin.setPin("2468");
        pin.setPin("24682468");
        StudyServerFixture.await(() -> screen.findViewById(R.id.selectedQuestion) != null);
        assertEquals(h_2.c("2468"), SubjectRepository.loadActiveSubject(app).security.pin);

        screen.findViewById(R.id.selectedQuestion).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ((EditText) screen.findViewById(R.id.securityAnswer)).setText("Rex");
        screen.findViewById(R.id.saveQna).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(EngagementManager.hasSubjectContact(app));
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
