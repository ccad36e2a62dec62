package app.questionnaire.question.rating;

import android.content.Context;

import app.questionnaire.ReviewPageView;
import app.survey.question.QuestionItem;

/**
 * A question answered with a rating on a scale.
 */
public class RatingQuestion extends QuestionItem {

    public RatingQuestion(Context context, d.a.a.b.l0.questionnaire.QuestionItem item, String stepTitle, ReviewPageView host) {
        super(context, item, stepTitle, host);
    }
}
