/*
 * Passes the question, its step title and the review host straight to QuestionItem, adding no
 * state or behaviour for a location answer.
 */
package app.questionnaire.question.location;

import android.content.Context;

import app.questionnaire.ReviewPageView;
import app.survey.question.QuestionItem;

/**
 * A question answered with a location.
 */
public class LocationQuestion extends QuestionItem {

    public LocationQuestion(Context context, d.a.a.b.l0.questionnaire.QuestionItem item, String stepTitle, ReviewPageView host) {
        super(context, item, stepTitle, host);
    }
}
