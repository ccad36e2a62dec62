package app.questionnaire.question.text;

import android.content.Context;

import app.questionnaire.ReviewPageView;
import app.ui.survey.question.edit.QuestionEditModel;

/**
 * A free-text question: the answer is typed into a text field.
 */
public class TextQuestion extends QuestionEditModel {

    public TextQuestion(Context context, d.a.a.b.l0.questionnaire.QuestionItem item, String stepTitle, ReviewPageView host) {
        super(context, item, stepTitle, host);
    }
}
