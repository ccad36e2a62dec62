/*
 * Saves a study and an activated subject with language en-GB. It subscribes to loadQuestionnaires
 * and loadMessages(true) and keeps every list each stream emits. After polling, it checks the last
 * emission of each stream against what the fixture server returns.
 */
package app.engagement.action;

import static org.junit.Assert.assertEquals;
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
import app.model.Lesson;
import app.model.Session;
import app.model.StudyRecord;
import app.model.SubjectRecord;
import app.remote.StudyServerFixture;
import app.storage.model.Language;

/** The study's questionnaires and the subject's messages, fetched from the server into the store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreApplication.class)
public class QuestionnaireRepositoryTest {

    @Test
    public void fetchesQuestionnairesAndMessagesIntoTheStore() throws Exception {
        StudyServerFixture.start();
        Context context = RuntimeEnvironment.getApplication();
        StudyRecord study = new StudyRecord();
        study.id = "6d1f3c2e-4b1a-4f0e-9a77-0c5e2b9d1a01";
        study.studyInstanceId = study.id;
        study.environment = 1;
        SubjectRecord subject = new SubjectRecord();
        subject.id = "subj-ldn-001";
        subject.subjectId = subject.id;
        subject.subjectCode = subject.id;
        subject.activated = true;
        subject.language = new Language();
        subject.language.id = "en-GB";
        subject.language.code = "en-GB";
        EngagementApplication.engineOf(context).save(study);
        EngagementApplication.engineOf(context).save(subject);

        QuestionnaireRepository repository = new QuestionnaireRepository(context);
        // Every emission is kept, and only the last one is checked, since that one holds what the
        // fetch stored.
        List<List<Lesson>> questionnaires = new ArrayList<>();
        repository.loadQuestionnaires().subscribe(questionnaires::add);
        List<List<Session>> messages = new ArrayList<>();
        repository.loadMessages(true).subscribe(messages::add);
        // Waits until each stream has emitted at least twice, polling every 25 ms at most 200
        // times, about 5 s, and idling the main looper each time. If time runs out, the asserts
        // run on whatever has arrived.
        for (int i = 0; i < 200 && (questionnaires.size() < 2 || messages.size() < 2); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<Lesson> stored = questionnaires.get(questionnaires.size() - 1);
        assertEquals(4, stored.size()); // all the stand-in's questionnaires: observeLimit's 2 is no row limit
        // The first questionnaire's global identifier fixes the order of the stored list. Its
        // first attachment must carry both of its pages.
        assertEquals("abf5af8f-db77-4344-b94f-2feb37af2100", stored.get(0).globalIdentifier);
        assertEquals(2, stored.get(0).attachments.get(0).pages.size());
        List<Session> inbox = messages.get(messages.size() - 1);
        assertEquals(2, inbox.size());
        // Two messages, with "msg-welcome" first.
        assertEquals("msg-welcome", inbox.get(0).id);
    }
}
