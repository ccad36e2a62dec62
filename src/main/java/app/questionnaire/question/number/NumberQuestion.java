package app.questionnaire.question.number;

import android.content.Context;

import app.questionnaire.ReviewPageView;
import app.ui.survey.question.edit.QuestionEditModel;

/**
 * A number question: the answer is typed into a text field; the session checks it against the question's limits.
 */
public class NumberQuestion extends QuestionEditModel {

    public NumberQuestion(Context context, d.a.a.b.l0.questionnaire.QuestionItem item, String stepTitle, ReviewPageView host) {
        super(context, item, stepTitle, host);
    }
}
