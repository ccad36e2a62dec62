package app.subject.auth.pin;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.data.EngagementApplication;
import app.data.SubjectRepository;
import app.engagement.action.EngagementManager;
import app.model.StudyRecord;
import app.model.SubjectRecord;
import app.remote.StudyServerFixture;
import app.ui.auth.fingerprint.AccountNavigator;
import app.ui.auth.fingerprint.SubjectNavigator;
import app.ui.widgets.TextCallback;
import d.a.a.b.l0.push.AuthToken;
import app.data.util.EventBus;
import ui.support.ResetPinView;

import static org.robolectric.Shadows.shadowOf;

/**
 * The screen that hosts the subject presenters in these tests, in place of the activation, setup
 * and login activities: it records what the presenters ask of their screen.
 */
public class SubjectScreenHost extends AppCompatActivity implements SubjectNavigator, AccountNavigator, ResetPinView {

    public final List<String> calls = new ArrayList<>();

    public static SubjectScreenHost create() {
        return Robolectric.buildActivity(SubjectScreenHost.class).setup().get();
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public void showMessage(String message) {
        calls.add("message:" + message);
    }

    @Override public void showEnrolmentSelection() { calls.add("showEnrolmentSelection"); }
    @Override public void showSubjectActivation() { calls.add("showSubjectActivation"); }
    @Override public void showSubjectEnrolled() { calls.add("showSubjectEnrolled"); }
    @Override public void showStudyEnrolled() { calls.add("showStudyEnrolled"); }
    @Override public void showSubjectLogin() { calls.add("showSubjectLogin"); }
    @Override public void showAccountCreated() { calls.add("showAccountCreated"); }
    @Override public void showAccountError() { calls.add("showAccountError"); }
    @Override public void showAccountName(String accountName) { calls.add("showAccountName:" + accountName); }
    @Override public void showPinSaved() { calls.add("showPinSaved"); }
    @Override public void showResetForm() { calls.add("showResetForm"); }
    @Override public void onPinChanged() { calls.add("onPinChanged"); }
    @Override public void onResetFinished() { calls.add("onResetFinished"); }

    /** The study of the stand-in server, stored as study activation leaves it. */
    public static void storeStudy() throws Exception {
        StudyServerFixture.start();
        saveStudy();
    }

    private static void saveStudy() {
        StudyRecord study = new StudyRecord();
        study.id = "6d1f3c2e-4b1a-4f0e-9a77-0c5e2b9d1a01";
        study.studyId = study.id;
        study.studyInstanceId = study.id;
        study.studyCode = 1;
        EngagementApplication.engineOf(RuntimeEnvironment.getApplication()).save(study);
    }

    /** The stand-in server's subject, activated with its code as subject activation does. */
    public static SubjectRecord activateSubject() throws Exception {
        storeStudy();
        Context context = RuntimeEnvironment.getApplication();
        List<AuthToken> tokens = new ArrayList<>();
        EventBus.INSTANCE.subscribe(AuthToken.class, tokens::add);
        new EngagementManager(context).activateSubject("482915", "token-1", "credential");
        waitFor(() -> !tokens.isEmpty());
        return SubjectRepository.loadActiveSubject(context);
    }

    /** Key by key, as the keypad reports the growing entry. */
    public static void type(TextCallback field, String keys) {
        for (int i = 1; i <= keys.length(); i++) {
            field.showText(keys.substring(0, i));
        }
    }

    public interface Condition {
        boolean holds();
    }

    /** Lets the background work and the main looper run until the condition holds (at most 20 s). */
    public static void waitFor(Condition condition) throws InterruptedException {
        for (int i = 0; i < 800 && !condition.holds(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
