/*
 * Builds a select question with the given options shown as radio buttons, needing no questionnaire
 * view.
 */
package app.questionnaire.question.radio;

import android.content.Context;

import java.util.List;

import app.questionnaire.ReviewPageView;
import app.questionnaire.question.choice.ChoiceOption;
import app.survey.question.select.SelectQuestion;

/**
 * A choice question whose options are shown as radio buttons.
 */
public class RadioQuestion extends SelectQuestion {

    public RadioQuestion(Context context, d.a.a.b.l0.questionnaire.QuestionItem item, List<ChoiceOption> options,
                         String stepTitle, ReviewPageView host) {
        super(context, item, stepTitle, host);
        this.options = options;
        // Mode 1 picks the radio layout; like the options, it is set only after the SelectQuestion
        // constructor has run.
        this.mode = 1;
    }
}
