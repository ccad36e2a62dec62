package start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import io.reactivex.Flowable;

import app.data.SubjectRepository;
import app.engagement.action.EngagementManager;
import app.model.StudyRecord;
import app.remote.ApiClient;
import app.remote.ResponseErrorMapper;
import com.jaldevio.sdk.request.model.request.ActivateStudyRequest;
import retrofit2.Response;

/**
 * What a subject does on the activation and setup screens, through the app's own code: the study code and
 * the subject code of the stand-in's study file, then a PIN and a security question and answer.
 */
public final class Enrolment {

    private Enrolment() {
    }

    /** The study code only, as on a site device. */
    public static EngagementManager activateStudy(Context context) {
        EngagementManager manager = new EngagementManager(context);
        Response<?> response = (Response<?>) ApiClient.getApi(context).activateStudy(new ActivateStudyRequest("BSL001"))
                .toFlowable().map(ResponseErrorMapper.INSTANCE).blockingFirst();
        manager.saveStudyRecord(null, (StudyRecord) Flowable.fromPublisher(manager.parseStudyResponse(response)).blockingFirst());
        return manager;
    }

    /** The study and subject codes: the subject is active, with no PIN yet. */
    public static EngagementManager activateSubject(Context context) throws InterruptedException {
        EngagementManager manager = activateStudy(context);
        manager.activateSubject("482915", "push-token", "credential");
        for (int i = 0; i < 400 && SubjectRepository.loadActiveSubject(context) == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return manager;
    }

    public static void activate(Context context) throws InterruptedException {
        EngagementManager manager = activateSubject(context);
        manager.bindSubject("1234", SubjectRepository.loadActiveSubject(context).id);
        for (int i = 0; i < 400 && !EngagementManager.hasSubjectId(context); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        manager.storeSubjectContact("What was the name of your first pet?", "Rex", SubjectRepository.loadActiveSubject(context));
    }
}
