/*
 * Checks the PIN change flow of ResetPinViewModel for an activated subject. Each typed string is
 * the new PIN followed by its confirmation. A confirmation that differs is dropped. The same
 * digits typed twice reach the host as onPinChanged and replace the pin in the subject's stored
 * record.
 */
package ui.support;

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
import app.model.SubjectRecord;
import app.subject.auth.pin.SubjectScreenHost;

/** Changing the PIN: the new PIN twice replaces the stored one; different entries change nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreApplication.class)
public class ResetPinTest {

    @Test
    public void newPinTwiceReplacesTheStoredPin() throws Exception {
        SubjectRecord subject = SubjectScreenHost.activateSubject();
        SubjectScreenHost host = SubjectScreenHost.create();
        // The host fills both of the first two places, so its calls list records what the model
        // reports, such as onPinChanged.
        ResetPinViewModel model = new ResetPinViewModel(host, host, null);
        model.onCreate(null);
        model.onResume();

        // 5678 then 5687: the confirmation differs, so the input is cleared and the host gets no
        // onPinChanged.
        SubjectScreenHost.type(model, "56785687");
        assertEquals("", model.input.get());
        assertFalse(host.calls.contains("onPinChanged"));

        // 5678 twice; waitFor holds the test until the host has recorded onPinChanged before the
        // stored record is read.
        SubjectScreenHost.type(model, "56785678");
        SubjectScreenHost.waitFor(() -> host.calls.contains("onPinChanged"));

        assertTrue(host.calls.contains("onPinChanged"));
        // The stored pin is compared with what h.j.e.h_2.c returns for 5678, not with the raw
        // digits.
        assertEquals(h.j.e.h_2.c("5678"),
                SubjectRepository.loadSubjectById(RuntimeEnvironment.getApplication(), subject.id).security.pin);
    }
}
