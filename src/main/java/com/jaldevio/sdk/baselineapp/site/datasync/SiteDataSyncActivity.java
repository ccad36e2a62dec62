package com.jaldevio.sdk.baselineapp.site.datasync;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

import org.reactivestreams.Publisher;

import com.jaldevio.sdk.asz10910.R;

import app.data.SubjectRepository;
import app.engagement.sdk.ui.base.BaseActivity;
import app.engagement.action.QuestionnaireRepository;
import app.model.AssessmentRecord;
import app.model.SubjectRecord;
import app.query.Query;
import app.questionnaire.queued.QueuedDataFragment;
import app.questionnaire.queued.QueuedDataPresenter;
import app.storage.engine.QueryExecutor;
import app.ui.base.BaseCallback;
import app.ui.base.BasePresenter;
import io.reactivex.Flowable;

/**
 * The site device's data still waiting to be uploaded: the questionnaires answered by every subject
 * on the device (the site subjects and the device's own), not only the active subject's. A staff
 * screen: the subject's PIN screen is not put over it.
 */
public class SiteDataSyncActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_screen_host);
        setupToolbar(getString(R.string.subject_syncing_data_title), true);
        if (savedInstanceState == null) {
            addFragment(R.id.fragment_container, new SiteQueuedDataFragment(), QueuedDataFragment.class.getSimpleName());
        }
    }

    /** The toolbar's up arrow closes the screen, as back does. */
    @Override
    public void onHomePressed() {
        finish();
    }

    public static class SiteQueuedDataFragment extends QueuedDataFragment {
        @Override
        public BasePresenter createViewModel() {
            return new QueuedDataPresenter(getContext(), (BaseCallback) getActivity()) {
                @Override
                public SubjectRepository createRepository(Context context, Bundle state) {
                    return new DeviceQueue(context);
                }
            };
        }
    }

    /** The presenter lists the queued answers once for the subjects' stream: all of the device's, in one list. */
    public static class DeviceQueue extends QuestionnaireRepository {
        public DeviceQueue(Context context) {
            super(context);
        }

        @Override
        public Flowable<SubjectRecord> getSubjectRecords() {
            return ((QueryExecutor) getStore()).observeList(Query.create(SubjectRecord.class))
                    .filter(subjects -> !subjects.isEmpty()).take(1).map(subjects -> subjects.get(0));
        }

        @Override
        public Publisher<List<AssessmentRecord>> getQueuedAssessments(SubjectRecord subject) {
            Query<AssessmentRecord> query = Query.create(AssessmentRecord.class);
            query.whereNotEqual("CompletedAt", 0L);
            query.whereEqual("SubmittedAt", 0L);
            return ((QueryExecutor) getStore()).observeList(query);
        }
    }
}
