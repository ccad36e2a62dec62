package app.engagement.action;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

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
import app.engagement.core.data.action.SubjectRepository;
import app.model.Account;
import app.model.StudyRecord;
import app.model.SubjectRecord;
import app.remote.ApiClient;
import app.remote.StudyServerFixture;

/** Site mode: a signed-in site user lists a site's subjects and withdraws one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreApplication.class)
public class SiteSubjectsTest {

    @Test
    public void listsSiteSubjectsAndWithdrawsOne() throws Exception {
        StudyServerFixture.start();
        Context context = RuntimeEnvironment.getApplication();
        StudyRecord study = new StudyRecord();
        study.id = "6d1f3c2e-4b1a-4f0e-9a77-0c5e2b9d1a01";
        study.environment = 1;
        EngagementApplication.engineOf(context).save(study);

        SubjectRepository repository = new SubjectRepository(context);
        RequestBody form = RequestBody.create(MediaType.get("application/x-www-form-urlencoded"),
                "grant_type=password&username=nurse.ldn&password=Clinic-2020");
        Account account = repository.updateLoginToken("nurse.ldn", ApiClient.buildApi(context).siteLogin(form, null).blockingGet());
        repository.saveUser("nurse.ldn", "Clinic-2020", account);

        List<List<SubjectRecord>> lists = new ArrayList<>();
        repository.fetchSiteSubjects("site-ldn-01").subscribe(lists::add);
        for (int i = 0; i < 200 && (lists.isEmpty() || lists.get(lists.size() - 1).isEmpty()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        SubjectRecord subject = lists.get(lists.size() - 1).get(0);
        assertEquals("LDN01-001", subject.clientFacingName);

        repository.withdrawSubject(subject.id);
        assertEquals(2, repository.loadSubject(subject.id).state);
    }
}
