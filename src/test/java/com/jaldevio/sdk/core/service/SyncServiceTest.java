/*
 * Checks that requests handed to Submitter are uploaded by SyncService to a running study server
 * fixture, and what happens to the local records afterwards. setUp saves a study record for
 * environment 1 before any submission. Each test builds the records it needs, submits a request by
 * type name with a JSON body or a session id and a local key, then waits with
 * StudyServerFixture.await for the server or the store to change. The cases are a questionnaire
 * sent under the subject's server id, a withdrawal retried with the newest site token, enrolments
 * that either receive a server id or are flagged as unauthorised, and an update that waits until
 * enrolment gives it a server id.
 */
package com.jaldevio.sdk.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaldevio.sdk.request.model.request.EnrolSubjectRequest;
import com.jaldevio.sdk.request.model.request.UpdateSubjectInformationRequest;
import com.jaldevio.sdk.request.model.request.WithdrawSubjectRequest;
import com.jaldevio.sdk.request.model.response.SiteLoginResponse;

import java.util.Arrays;
import java.util.UUID;

import okhttp3.FormBody;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.data.EngagementApplication;
import app.data.StoreApplication;
import app.data.util.RequestCache;
import app.data.util.Submitter;
import app.database.Database;
import app.engagement.core.storage.model.User;
import app.model.Account;
import app.model.Answer;
import app.model.AssessmentRecord;
import app.model.SecuritySettings;
import app.model.StudyRecord;
import app.model.SubjectRecord;
import app.query.Query;
import app.remote.ApiClient;
import app.remote.StudyServerFixture;
import h.j.e.h_2;
import h.z.v;
import server.StudyServer;

/** Requests queued through the Submitter reach the study server through SyncService. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreApplication.class)
public class SyncServiceTest {

    private StudyServer server;
    private Context context;
    private Database store;

    @Before
    public void setUp() throws Exception {
        server = StudyServerFixture.start();
        context = RuntimeEnvironment.getApplication();
        store = EngagementApplication.engineOf(context);
        // The study's instance id is set equal to its id; the requests in these tests use
        // environment 1, matching it.
        StudyRecord study = new StudyRecord();
        study.id = "6d1f3c2e-4b1a-4f0e-9a77-0c5e2b9d1a01";
        study.studyInstanceId = study.id;
        study.environment = 1;
        store.save(study);
    }

    @Test
    public void queuedQuestionnaireReachesTheServerUnderTheSubjectsServerIdAndIsMarkedSubmitted() {
        SubjectRecord subject = new SubjectRecord();
        subject.id = "local-1";
        subject.subjectId = "subj-ldn-001";
        store.save(subject);
        AssessmentRecord assessment = new AssessmentRecord();
        assessment.id = "assessment-1";
        assessment.sessionId = UUID.randomUUID().toString();
        // The assessment points at the local subject id, while the server must receive the
        // separate server id "subj-ldn-001".
        assessment.subjectId = subject.id;
        assessment.questionnaireId = "q-diary";
        assessment.globalQuestionnaireId = "3e8f1a2b-6c4d-4b5e-9f0a-1b2c3d4e5f03";
        Answer pain = new Answer("q-diary-1");
        pain.text = "7";
        assessment.answers = Arrays.asList(pain);
        assessment.completedAt = 1578348000000L;
        store.save(assessment);

        // For a questionnaire the third argument is the session id, not a JSON body, and the
        // session id also serves as the key.
        Submitter.instance.submit(context, "SubmitQuestionnaireRequest", assessment.sessionId, assessment.sessionId);

        // Waits for both the upload and the local record's submitted time, which is 0 until it is
        // set.
        StudyServerFixture.await(() -> !server.submissions().isEmpty() && submittedAt(assessment.sessionId) != 0L);
        JsonObject received = server.submissions().get(0);
        assertEquals("subj-ldn-001", received.get("SubjectId").getAsString());
        assertEquals(assessment.sessionId, received.get("AssessmentId").getAsString());
        assertEquals("7", received.getAsJsonArray("Answers").get(0).getAsJsonObject().get("Answer").getAsString());
    }

    @Test
    public void withdrawalRefusedForAnOldSiteTokenIsSentAgainWithTheNewestOne() {
        // Two stored users; the one with lastUpdated 2000 holds a token from a real login, and the
        // other holds the token the request carries.
        store.save(user("nurse.old", "expired-token", 1000L));
        store.save(user("nurse.ldn", siteToken(), 2000L));
        WithdrawSubjectRequest request = new WithdrawSubjectRequest();
        request.Environment = 1;
        request.SubjectId = "subj-ldn-001";
        request.Token = "expired-token";

        Submitter.instance.submit(context, "WithdrawSubjectRequest", new Gson().toJson(request), "local-1");

        StudyServerFixture.await(() -> server.subject("subj-ldn-001").get("State").getAsInt() == 2);
        // Exactly two withdraw calls: the one refused for the token in the request, then the retry
        // that sets state 2.
        assertTrue(server.requests().stream().filter(r -> r.equals("POST api/Subject/Withdraw")).count() == 2);
    }

    @Test
    public void queuedEnrolmentGivesTheLocalSubjectItsServerIdAndARefusedTokenFlagsIt() {
        SubjectRecord refused = enrolling("local-8", "LDN01-008");
        SubjectRecord enrolled = enrolling("local-9", "LDN01-009");

        // Both enrolments are queued before either runs, so both outcomes are waited on together.
        Submitter.instance.submit(context, "EnrolSubjectRequest", enrolment("LDN01-008", "not-a-token"), refused.id);
        Submitter.instance.submit(context, "EnrolSubjectRequest", enrolment("LDN01-009", siteToken()), enrolled.id);

        // The refused subject gets the unauthorised flag, and the accepted one gets the server's
        // id and enrolment status 7.
        StudyServerFixture.await(() -> stored(refused.id).unauthorised && stored(enrolled.id).subjectId != null);
        assertEquals(server.subjectByName("LDN01-009").get("Id").getAsString(), stored(enrolled.id).subjectId);
        assertEquals(7, stored(enrolled.id).enrolmentStatus);
        // The refused enrolment must not create a subject on the server.
        assertEquals(null, server.subjectByName("LDN01-008"));
    }

    @Test
    public void subjectUpdateQueuedBeforeASiteEnrolmentReachesTheServerWithThePin() {
        SubjectRecord subject = enrolling("local-7", "LDN01-007");
        String pin = h_2.c("2468");
        subject.security.pin = pin;
        store.save(subject);
        // The update body is built by v.a from the local subject, which at this point has only its
        // local id.
        UpdateSubjectInformationRequest update = v.a(subject);
        update.Environment = 1;

        Submitter.instance.submit(context, "UpdateSubjectInformationRequest", new Gson().toJson(update), subject.id);
        // The server knows no subject by the local id: the update waits to be tried again.
        StudyServerFixture.await(() -> waiting("UpdateSubjectInformationRequest" + subject.id));
        // Enrolling gives the subject a server id, after which the waiting update can be sent.
        Submitter.instance.submit(context, "EnrolSubjectRequest", enrolment("LDN01-007", siteToken()), subject.id);

        StudyServerFixture.await(() -> server.subjectByName("LDN01-007") != null
                && server.subjectByName("LDN01-007").getAsJsonObject("Security").has("Pin"));
        JsonObject enrolled = server.subjectByName("LDN01-007");
        assertEquals(pin, enrolled.getAsJsonObject("Security").get("Pin").getAsString());
        // The entry queued under the local id is queued again under the server id, body and all.
        String moved = RequestCache.get(context, "UpdateSubjectInformationRequest#" + enrolled.get("Id").getAsString());
        assertTrue(moved.contains(pin));
        assertTrue(moved.contains("\"Id\":\"" + enrolled.get("Id").getAsString() + "\""));
    }

    /**
     * True when the unique work is queued again after at least one run, meaning it ran and is
     * waiting for a retry.
     */
    private boolean waiting(String work) {
        try {
            return WorkManager.getInstance(context).getWorkInfosForUniqueWork(work).get().stream()
                    .anyMatch(info -> info.getState() == WorkInfo.State.ENQUEUED && info.getRunAttemptCount() > 0);
        } catch (Exception e) {
            // Errors from the future are rethrown as an AssertionError, so the test fails at this
            // point.
            throw new AssertionError(e);
        }
    }

    /**
     * Saves a subject with only a local id, a name and empty security settings, ready to be
     * enrolled.
     */
    private SubjectRecord enrolling(String id, String name) {
        SubjectRecord subject = new SubjectRecord();
        subject.id = id;
        subject.clientFacingName = name;
        subject.security = new SecuritySettings();
        subject.security.id = id + "-security";
        store.save(subject);
        return subject;
    }

    private static String enrolment(String name, String token) {
        EnrolSubjectRequest request = new EnrolSubjectRequest();
        request.ClientFacingSubjectName = name;
        request.SiteInstanceId = "site-ldn-01";
        request.JourneyGroupId = "group-main";
        request.Environment = 1;
        request.Token = token;
        return new Gson().toJson(request);
    }

    private SubjectRecord stored(String id) {
        return store.findFirst(Query.create(SubjectRecord.class).whereEqual("Id", id));
    }

    /**
     * Logs in to the study server with a password grant and blocks until it answers, so each call
     * gets a new access token.
     */
    private String siteToken() {
        SiteLoginResponse login = (SiteLoginResponse) ApiClient.buildApi(context).siteLogin(new FormBody.Builder()
                .add("grant_type", "password").add("username", "nurse.ldn").add("password", "Clinic-2020").build(), null)
                .blockingGet().body();
        return login.access_token;
    }

    private static User user(String username, String token, long lastUpdated) {
        User user = new User();
        user.username = username;
        user.account = new Account();
        user.account.accessToken = token;
        user.lastUpdated = lastUpdated;
        return user;
    }

    private long submittedAt(String sessionId) {
        // Returns 0 when no record has the session id, as well as when the submitted time has not
        // been set.
        AssessmentRecord stored = store.findFirst(Query.create(AssessmentRecord.class).whereEqual("SessionId", sessionId));
        return stored == null ? 0L : stored.submittedAt;
    }

}
