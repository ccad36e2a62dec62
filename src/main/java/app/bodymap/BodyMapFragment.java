package app.bodymap;

import android.content.Context;

import app.ui.base.BasePresenter;

/**
 * The presenter of the joint body map (JointBodyMapActivity, which is its ResultListener): the
 * subject, the visit and the joint-symptom questionnaire that the map leads to.
 */
public class BodyMapFragment extends BasePresenter<Object, ResultListener> {
    public final String subjectId;
    public final String visitName;
    public final String questionnaireId;

    public BodyMapFragment(Context context, ResultListener listener, String subjectId, String visitName,
            String questionnaireId) {
        super(context, listener);
        this.subjectId = subjectId;
        this.visitName = visitName;
        this.questionnaireId = questionnaireId;
    }
}
