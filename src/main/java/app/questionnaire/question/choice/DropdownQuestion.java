/*
 * Builds a select question with the given options and no view of its own, unlike ChoiceQuestion.
 */
package app.questionnaire.question.choice;

import android.content.Context;

import java.util.List;

import app.questionnaire.ReviewPageView;
import app.survey.question.select.SelectQuestion;

/**
 * A choice question whose options are shown as a dropdown.
 */
public class DropdownQuestion extends SelectQuestion {

    public DropdownQuestion(Context context, d.a.a.b.l0.questionnaire.QuestionItem item, List<ChoiceOption> options,
                            String stepTitle, ReviewPageView host) {
        super(context, item, stepTitle, host);
        // Options and mode are set after super returns, so the superclass constructor sees
        // neither; mode 0 marks the dropdown.
        this.options = options;
        this.mode = 0;
    }
}
