package app.questionnaire.question.label;

import android.content.Context;

import app.questionnaire.ReviewPageView;
import app.survey.question.QuestionItem;

/**
 * A label on a questionnaire page: text only, no answer.
 */
public class LabelQuestion extends QuestionItem {

    public LabelQuestion(Context context, d.a.a.b.l0.questionnaire.QuestionItem item, String stepTitle, ReviewPageView host) {
        super(context, item, stepTitle, host);
    }
}
