/*
 * Plays the forgotten-PIN path end to end. A wrong PIN on SubjectAuthActivity leads to a check
 * that no text on the screen contains h_2.c("1234"). The site code is then typed into the dialog,
 * and SubjectForgottenSecurityActivity is built from the intent the app starts. On that screen the
 * new PIN is typed twice, the first security question is picked and an answer is saved. The test
 * then expects the stored pin and, after polling, the server's Security.Pin to equal
 * h_2.c("1357"), with HomeActivity started.
 */
package com.jaldevio.sdk.baselineapp.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.subject.home.HomeActivity;
import com.jaldevio.sdk.baselineapp.views.PinEntryView;
import com.pushwoosh.inapp.PushwooshInApp;

import app.data.SubjectRepository;
import app.remote.StudyServerFixture;
import h.j.e.h_2;
import server.StudyServer;
import start.Enrolment;

/** After a wrong PIN the subject enters the site's code, is re-activated, and sets a new PIN and security answer, which the stand-in receives. */
@RunWith(RobolectricTestRunner.class)
public class ForgottenPinTest {

    /** Whether a text under the view contains this. */
    private static boolean shows(View view, String text) {
        // Matches any TextView whose text contains the string, so a partial match counts; children
        // are searched depth first.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        // The instanceof test sits in the loop condition, so a view that is not a group runs no
        // iterations and falls through to false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void siteCodeThenNewPinAndAnswerOpenHome() throws Exception {
        StudyServer server = StudyServerFixture.start();
        Application app = RuntimeEnvironment.getApplication();
        StudyServerFixture.startWorkManager(app);
        Enrolment.activate(app);
        String subjectId = SubjectRepository.loadActiveSubject(app).subjectId;
        // As the activation screen leaves it: the device's activation token is its in-app user id.
        PushwooshInApp.getInstance().setUserId("push-token");
        SubjectAuthActivity login = Robolectric.buildActivity(SubjectAuthActivity.class).setup().get();
        ((PinEntryView) login.findViewById(R.id.create_pin)).setPin("9999");
        // Runs the main-looper work the wrong PIN posts, so the screen has reacted before the
        // checks below.
        shadowOf(Looper.getMainLooper()).idle();

        // Drains the activities started during activation and sign-in, so the started activity
        // read after the site code is the one that code starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens the app opened on the way in
        }
        // The forgotten-PIN screen shows no trace of the stored PIN.
        assertFalse(shows(login.getWindow().getDecorView(), h_2.c("1234")));
        // Opens the site-code dialog, which is then taken as the latest dialog shown.
        login.findViewById(R.id.enterCode).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.studyCode)).setText("482915");
        dialog.findViewById(R.id.submitCode).performClick();
        // The submission finishes later, so the test polls until some activity has been started
        // instead of reading the queue at once.
        StudyServerFixture.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent reset = shadowOf(app).getNextStartedActivity();
        assertEquals(SubjectForgottenSecurityActivity.class.getName(), reset.getComponent().getClassName());

        // Built from the started intent, so the screen receives whatever extras the app put on it.
        SubjectForgottenSecurityActivity screen = Robolectric.buildActivity(SubjectForgottenSecurityActivity.class, reset).setup().get();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens the app opened on the way in
        }
        PinEntryView pin = screen.findViewById(R.id.keypadView);
        pin.setPin("1357");
        // The second entry is the PIN twice over, "13571357", as the confirmation.
        pin.setPin("13571357");
        // Polls until the question selector exists, since it may not yet be in the view tree right
        // after the PIN is confirmed.
        StudyServerFixture.await(() -> screen.findViewById(R.id.selectedQuestion) != null);
        // Opens the question picker; the next line picks its first item, at position 0.
        screen.findViewById(R.id.selectedQuestion).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ((EditText) screen.findViewById(R.id.securityAnswer)).setText("Rex");
        screen.findViewById(R.id.saveQna).performClick();
        // Lets the save's posted work run before the stored PIN and the started activity are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(h_2.c("1357"), SubjectRepository.loadActiveSubject(app).security.pin);
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The stand-in receives the subject's new PIN.
        StudyServerFixture.await(() -> new JsonPrimitive(h_2.c("1357")).equals(
                server.subject(subjectId).getAsJsonObject("Security").get("Pin")));
    }
}
