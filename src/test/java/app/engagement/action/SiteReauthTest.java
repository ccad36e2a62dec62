package app.engagement.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.data.EngagementApplication;
import app.data.StoreApplication;
import app.database.Database;
import app.engagement.core.data.action.SubjectRepository;
import app.engagement.core.storage.model.EnrolmentDraft;
import app.model.Account;
import app.model.SecuritySettings;
import app.model.StudyRecord;
import app.model.SubjectRecord;
import app.remote.ApiClient;
import app.remote.StudyServerFixture;
import app.sdk.baseline.storage.model.SubjectSummary;
import server.StudyServer;

/**
 * Site home's re-authentication prompt: an enrolment the server refused for the site user's token
 * is listed, and goes through when it is sent again after the user signs in afresh.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreApplication.class)
public class SiteReauthTest {

    @Test
    public void enrolmentRefusedForItsTokenIsListedAndGoesThroughAfterSigningInAgain() throws Exception {
        StudyServer server = StudyServerFixture.start();
        Context context = RuntimeEnvironment.getApplication();
        Database store = EngagementApplication.engineOf(context);
        StudyRecord study = new StudyRecord();
        study.id = "6d1f3c2e-4b1a-4f0e-9a77-0c5e2b9d1a01";
        study.studyInstanceId = study.id;
        study.environment = 1;
        store.save(study);
        SubjectRepository repository = new SubjectRepository(context);
        Account expired = new Account();
        expired.accessToken = "expired-token";
        repository.saveUser("nurse.ldn", "Clinic-2020", expired);

        EnrolmentDraft draft = new EnrolmentDraft();
        draft.id = "local-21";
        draft.clientFacingSubjectName = "LDN01-021";
        draft.siteInstanceId = "site-ldn-01";
        draft.journeyGroupId = "group-main";
        store.save(draft);
        SubjectRecord subject = new SubjectRecord();
        subject.id = draft.id;
        subject.clientFacingName = draft.clientFacingSubjectName;
        subject.security = new SecuritySettings();
        subject.security.id = "local-21-security";
        store.save(subject);
        List<List<SubjectSummary>> prompts = new ArrayList<>();
        repository.observeReauthRequests().subscribe(prompts::add);

        repository.enrolSubject(draft.id);
        StudyServerFixture.await(() -> !prompts.get(prompts.size() - 1).isEmpty());
        assertEquals("LDN01-021", prompts.get(prompts.size() - 1).get(0).subjectCode);

        RequestBody form = RequestBody.create(MediaType.get("application/x-www-form-urlencoded"),
                "grant_type=password&username=nurse.ldn&password=Clinic-2020");
        Account account = repository.updateLoginToken("nurse.ldn", ApiClient.buildApi(context).siteLogin(form, null).blockingGet());
        repository.saveUser("nurse.ldn", "Clinic-2020", account);
        // What the prompt's OK button does once the password matches.
        repository.clearSubjectFlags(draft.id);
        repository.enrolSubject(draft.id);
        StudyServerFixture.await(() -> repository.loadSubject(draft.id).subjectId != null);
        assertEquals(server.subjectByName("LDN01-021").get("Id").getAsString(), repository.loadSubject(draft.id).subjectId);
        assertTrue(prompts.get(prompts.size() - 1).isEmpty());
    }
}
