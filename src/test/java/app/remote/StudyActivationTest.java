package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.jaldevio.sdk.request.model.request.ActivateStudyRequest;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.data.StoreApplication;
import app.data.SubjectRepository;
import app.data.util.ErrorLogger;
import app.data.util.EventBus;
import app.engagement.action.EngagementManager;
import app.model.StudyRecord;
import d.a.a.b.l0.push.AuthToken;
import retrofit2.Response;

/**
 * Study activation by its code, then subject activation, against the study server stand-in, as
 * StudyActivationViewModel and SubjectActivationViewModel run them through ApiClient and
 * EngagementManager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreApplication.class)
public class StudyActivationTest {

    @Test
    public void activatesTheStudyThenTheSubjectAndAWrongSubjectCodeGetsTheServersRefusal() throws Exception {
        StudyServerFixture.start();
        Context context = RuntimeEnvironment.getApplication();
        EngagementManager manager = new EngagementManager(context);

        Response<?> response = (Response<?>) ApiClient.getApi(context).activateStudy(new ActivateStudyRequest("BSL001"))
                .toFlowable().map(ResponseErrorMapper.INSTANCE).blockingFirst();
        StudyRecord study = (StudyRecord) Flowable.fromPublisher(manager.parseStudyResponse(response)).blockingFirst();
        manager.saveStudyRecord(null, study);
        assertEquals("6d1f3c2e-4b1a-4f0e-9a77-0c5e2b9d1a01", SubjectRepository.loadPrimaryStudy(context).studyInstanceId);

        List<String> refusals = new ArrayList<>();
        ErrorLogger.subscribeResult(message -> refusals.add(message.getMessage()));
        manager.activateSubject("111111", "token-1", "credential");
        StudyServerFixture.await(() -> !refusals.isEmpty());
        assertEquals("The subject activation code is not valid.", refusals.get(0));
        assertNull(SubjectRepository.loadActiveSubject(context));

        List<AuthToken> tokens = new ArrayList<>();
        EventBus.INSTANCE.subscribe(AuthToken.class, tokens::add);
        manager.activateSubject("482915", "token-1", "credential");
        StudyServerFixture.await(() -> !tokens.isEmpty());
        assertEquals("subj-ldn-001", SubjectRepository.loadActiveSubject(context).subjectId);
    }

}
