/*
 * Passes the question, its step title and the review host straight to QuestionItem, adding no
 * state or behaviour for a photo answer.
 */
package app.questionnaire.question.photo;

import android.content.Context;

import app.questionnaire.ReviewPageView;
import app.survey.question.QuestionItem;

/**
 * A question answered with a photo.
 */
public class PhotoQuestion extends QuestionItem {

    public PhotoQuestion(Context context, d.a.a.b.l0.questionnaire.QuestionItem item, String stepTitle, ReviewPageView host) {
        super(context, item, stepTitle, host);
    }
}
