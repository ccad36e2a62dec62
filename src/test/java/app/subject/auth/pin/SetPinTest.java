package app.subject.auth.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.data.StoreApplication;
import app.data.SubjectRepository;
import app.model.SubjectRecord;

/** Job 5: the new subject enters its PIN twice; a match is stored as the PIN's hash, a mismatch is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreApplication.class)
public class SetPinTest {

    @Test
    public void matchingEntriesSaveThePinAndMismatchStartsAgain() throws Exception {
        SubjectRecord subject = SubjectScreenHost.activateSubject();
        SubjectScreenHost host = SubjectScreenHost.create();
        SetPinPresenter presenter = new SetPinPresenter(host, host, null, true);
        presenter.onCreate(null);
        presenter.onPostCreate(null);

        SubjectScreenHost.type(presenter, "12341243");
        assertEquals("", presenter.pinEntry.get());
        assertNotEquals(h.j.e.h_2.c("1234"), stored(subject).security.pin);

        SubjectScreenHost.type(presenter, "12341234");
        SubjectScreenHost.waitFor(() -> host.calls.contains("showAccountError"));

        assertTrue(host.calls.contains("showPinSaved"));
        assertTrue(host.calls.contains("showAccountError"));
        assertEquals(h.j.e.h_2.c("1234"), stored(subject).security.pin);
    }

    private static SubjectRecord stored(SubjectRecord subject) {
        return SubjectRepository.loadSubjectById(RuntimeEnvironment.getApplication(), subject.id);
    }
}
