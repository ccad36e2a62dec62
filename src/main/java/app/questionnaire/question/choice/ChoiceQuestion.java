/*
 * Builds a select question over a given option list and keeps the QuestionnaireView it was created
 * for.
 */
package app.questionnaire.question.choice;

import android.content.Context;

import java.util.List;

import app.questionnaire.QuestionnaireView;
import app.questionnaire.ReviewPageView;
import app.survey.question.select.SelectQuestion;

/**
 * A choice question whose options are shown as a multiple choice list.
 */
public class ChoiceQuestion extends SelectQuestion {
    public final QuestionnaireView view;

    public ChoiceQuestion(Context context, d.a.a.b.l0.questionnaire.QuestionItem item, List<ChoiceOption> options,
                          QuestionnaireView view, String stepTitle, ReviewPageView host) {
        super(context, item, stepTitle, host);
        // The list is stored as passed, so later changes to it change the question's options.
        this.options = options;
        this.view = view;
        // Mode 2 marks the multiple choice layout; DropdownQuestion sets 0 and RadioQuestion 1.
        this.mode = 2;
    }
}
