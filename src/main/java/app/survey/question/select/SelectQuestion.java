package app.survey.question.select;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.questionnaire.ReviewPageView;
import app.questionnaire.question.choice.ChoiceOption;
import app.survey.question.QuestionItem;

/**
 * A select question; mode picks how its options are shown (0 dropdown, 1 radio buttons,
 * 2 multiple choice).
 */
public class SelectQuestion extends QuestionItem {
    public int mode;
    /** The options, in the order they are shown. */
    public List<ChoiceOption> options = new ArrayList<>();

    public SelectQuestion(Context context, d.a.a.b.l0.questionnaire.QuestionItem item, String title, ReviewPageView host) {
        super(context, item, title, host);
    }
}
