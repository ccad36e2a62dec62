/*
 * Calls the app's ApiClient against a local study server that is started before each test. Errors
 * pass through ResponseErrorMapper: a refused activation becomes a HandledException carrying the
 * server's message, and a rejected bearer token becomes an UnauthorizedException. Training
 * assessments stay empty until the client's enabled flag is set, and study translations come back
 * in the language that was asked for.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jaldevio.sdk.request.model.request.ActivateStudyRequest;
import com.jaldevio.sdk.request.model.request.GetTrainingAssessmentsRequest;
import com.jaldevio.sdk.request.model.response.GetStudyTranslationsResponse;
import com.jaldevio.sdk.request.model.response.TrainingAssessmentsResponse;
import com.jaldevio.sdk.request.util.exceptions.HandledException;
import com.jaldevio.sdk.request.util.exceptions.UnauthorizedException;

import io.reactivex.subscribers.TestSubscriber;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;
import server.StudyServer;

/** The app's ApiClient against the study server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /**
     * The study identifier that the requests name; SubjectScreenHost stores the same value as the
     * study's id.
     */
    private static final String STUDY = "6d1f3c2e-4b1a-4f0e-9a77-0c5e2b9d1a01";

    private Context context;

    @Before
    public void setUp() throws Exception {
        // start() clears ApiClient.apiInstance, so getApi builds a client for this server's base
        // URL instead of reusing the previous test's.
        StudyServerFixture.start();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void aWrongStudyCodeGetsTheServersRefusal() {
        // toFlowable lets a TestSubscriber observe the call, and awaitDone then caps the wait at
        // 10 s.
        TestSubscriber<Object> refused = ApiClient.getApi(context)
                .activateStudy(new ActivateStudyRequest("WRONG1"))
                .toFlowable().map(ResponseErrorMapper.INSTANCE).test();
        refused.awaitDone(10, TimeUnit.SECONDS);
        refused.assertError(e -> e instanceof HandledException
                && e.getMessage().equals("The study activation code is not valid."));
    }

    @Test
    public void aRefusedSiteTokenIsUnauthorised() {
        // The server does not know this bearer value, and the mapper turns its refusal into
        // UnauthorizedException.
        TestSubscriber<Object> refused = ApiClient.buildApi(context)
                .getSiteSubjects(1, "Bearer not-a-token", "site-ldn-01")
                .toFlowable().map(ResponseErrorMapper.INSTANCE).test();
        refused.awaitDone(10, TimeUnit.SECONDS);
        refused.assertError(UnauthorizedException.class);
    }

    @Test
    public void trainingAssessmentsComeFromTheStudyCustomFieldWhenEnabled() {
        ApiClient client = new ApiClient();
        GetTrainingAssessmentsRequest request = new GetTrainingAssessmentsRequest(STUDY, 1);
        // blockingFirst waits on this thread for the first Response.
        Response<TrainingAssessmentsResponse> disabled = client.getTrainingAssessments(context, request).blockingFirst();
        assertTrue(disabled.body().getQuestionnaireGlobalIdentifiers().isEmpty());

        // The client and the request stay the same, so the enabled field is the only difference
        // between the two calls.
        client.enabled = true;
        Response<TrainingAssessmentsResponse> enabled = client.getTrainingAssessments(context, request).blockingFirst();
        assertEquals(Collections.singletonList("abf5af8f-db77-4344-b94f-2feb37af2100"),
                enabled.body().getQuestionnaireGlobalIdentifiers());
    }

    @Test
    public void studyTranslationsAreAskedForInTheGivenLanguage() {
        Response<GetStudyTranslationsResponse> response = ApiClient.getStudyTranslations(context, 1, STUDY,
                "2019-12-01T00:00:00.000", "de-DE").blockingFirst();
        // Passes if any translation pairs this key with the German text, so other entries do not
        // matter.
        assertTrue(response.body().Translations.stream().anyMatch(t ->
                t.Key.equals("q.diary.name") && t.Value.equals("Tägliches Schmerztagebuch")));
    }
}
