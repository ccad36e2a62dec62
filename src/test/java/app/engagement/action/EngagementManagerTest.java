/*
 * Saves a study with a fixed id and code, subscribes to AuthToken events on the EventBus, and
 * calls activateSubject against the fixture server. It polls until a token is posted, then reads
 * the stored subject. Finally it binds a PIN and checks the stored value against h.j.e.h_2.c of
 * that PIN.
 */
package app.engagement.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.data.EngagementApplication;
import app.data.StoreApplication;
import app.data.SubjectRepository;
import app.data.util.EventBus;
import app.model.StudyRecord;
import app.model.SubjectRecord;
import app.remote.StudyServerFixture;
import d.a.a.b.l0.push.AuthToken;

/** Subject activation: the code goes to the server, the subject comes back into the store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreApplication.class)
public class EngagementManagerTest {

    @Test
    public void activatesSubjectAndStoresItWithItsPinHash() throws Exception {
        StudyServerFixture.start();
        Context context = RuntimeEnvironment.getApplication();
        StudyRecord study = new StudyRecord();
        study.id = "6d1f3c2e-4b1a-4f0e-9a77-0c5e2b9d1a01";
        study.studyId = study.id;
        study.studyInstanceId = study.id;
        study.studyCode = 1;
        EngagementApplication.engineOf(context).save(study);

        EngagementManager manager = new EngagementManager(context);
        List<AuthToken> tokens = new ArrayList<>();
        EventBus.INSTANCE.subscribe(AuthToken.class, tokens::add);
        manager.activateSubject("482915", "token-1", "credential");
        // Polls at most 200 times at 25 ms, about 5 s, and stops as soon as a token arrives. Each
        // round idles the main looper so that work posted to the main thread, such as the token
        // event, runs.
        for (int i = 0; i < 200 && tokens.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Exactly one token is posted for one activation.
        assertEquals(1, tokens.size());
        SubjectRecord subject = SubjectRepository.loadActiveSubject(context);
        // The subject id comes from the server's reply and is never set in the test. The token is
        // the one passed to activateSubject.
        assertEquals("subj-ldn-001", subject.subjectId);
        assertEquals("token-1", subject.token);

        // The PIN is kept as its hash, which is what the login compares and the server is sent.
        manager.bindSubject("1234", subject.id);
        // Idling the main looper lets bindSubject's queued main-thread work finish before getPin
        // reads the value.
        shadowOf(Looper.getMainLooper()).idle();
        String hash = EngagementManager.getPin(context);
        assertEquals(h.j.e.h_2.c("1234"), hash);
        // The stored value must not contain the PIN's digits as plain text.
        assertTrue(!hash.contains("1234"));
    }
}
