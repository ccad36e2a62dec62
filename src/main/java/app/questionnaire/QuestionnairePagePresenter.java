/*
 * Holds the state of one questionnaire page. The constructor sets the step id, the subject id, a
 * vertical linear layout manager and a question adapter that calls back into this presenter. The
 * session, the matching flow step and the language code are assigned later by the page fragment in
 * onActivityCreated.
 */
package app.questionnaire;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.survey.question.QuestionAdapter;
import app.ui.base.BasePresenter;

import app.data.SubjectRepository;
import app.engagement.action.QuestionnaireSession;
import d.a.a.b.l0.questionnaire.QuestionGroup;
import app.data.util.Clock;

/**
 * Supports the Fragment-based PageView displaying a single questionnaire flow step.
 *
 */
public class QuestionnairePagePresenter extends BasePresenter<QuestionnaireSession,
        QuestionnaireView> implements ReviewPageView {
    public final String stepId;
    public final String userId;

    public String currentStepTitle;
    public QuestionGroup currentFlowStep;
    public QuestionAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;

    public QuestionnairePagePresenter(Context context, QuestionnaireView view, String stepId,
                                      String userId) {
        super(context, view);
        this.stepId = stepId;
        this.userId = userId;
        this.layoutManager = new LinearLayoutManager(context);
        this.adapter = new QuestionAdapter(this);
    }

    /**
     * Returns the repository field as it stands; it is the session that the page fragment assigns
     * after construction.
     */
    @Override public SubjectRepository createModel(Context context, Bundle savedState) {
        return repository;
    }

    @Override public void onError(Exception e) {
        view.onError(e);
    }

    /**
     * Records the session start time only once. A null or zero startTime is replaced with the
     * current clock time in milliseconds, and any other value is kept, so later calls from any
     * page leave it unchanged.
     */
    public void recordStartTime() {
        final QuestionnaireSession session = repository;
        final Long startTime = session.startTime;
        if (startTime == null || startTime.longValue() == 0L) {
            session.startTime = Clock.now().getTimeInMillis();
        }
    }
}
