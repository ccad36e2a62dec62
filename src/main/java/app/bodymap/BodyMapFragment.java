package app.bodymap;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.data.SubjectRepository;
import app.ui.base.BasePresenter;

/**
 * Presenter of the joint body-map screen (JointBodyMapActivity) of a subject's site visit: its
 * action button hands the joint-symptom questionnaire of the visit back to the screen, which then
 * restarts that questionnaire for the subject.
 */
public class BodyMapFragment extends BasePresenter<SubjectRepository, ResultListener> {

    public final String subjectId;
    public final String visitName;
    public final String questionnaireId;

    public BodyMapFragment(Context context, ResultListener callback, String subjectId, String visitName,
                           String questionnaireId) {
        super(context, callback);
        this.subjectId = subjectId;
        this.visitName = visitName;
        this.questionnaireId = questionnaireId;
    }

    @Override
    public SubjectRepository createRepository(Context context, Bundle savedInstanceState) {
        return new SubjectRepository(context);
    }

    /**
     * The action button: the visit's body-map result goes to the screen under the questionnaire's
     * global id.
     */
    public void onActionClicked(View button) {
        view.onResult(questionnaireId, visitName);
    }
}
