package app.subject.auth.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.data.StoreApplication;
import app.data.SubjectRepository;

/** Job 4: the subject types its activation code; the server's subject is stored and the screen moves on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreApplication.class)
public class SubjectActivationTest {

    @Test
    public void sixCharacterCodeActivatesTheSubjectAndLongerCodeIsRefused() throws Exception {
        SubjectScreenHost.storeStudyOnFreshServer();
        SubjectScreenHost host = SubjectScreenHost.create();
        SubjectActivationViewModel model = new SubjectActivationViewModel(host, host);
        model.onCreate(null);
        model.onPostCreate(null);

        model.showText("4829150");
        assertFalse(host.calls.contains("showSubjectEnrolled"));
        assertTrue(host.calls.stream().anyMatch(call -> call.startsWith("message:")));

        model.showText("482915");
        SubjectScreenHost.waitFor(() -> host.calls.contains("showSubjectEnrolled"));

        assertTrue(host.calls.contains("showSubjectEnrolled"));
        assertEquals("subj-ldn-001", SubjectRepository.loadActiveSubject(RuntimeEnvironment.getApplication()).subjectId);
    }
}
