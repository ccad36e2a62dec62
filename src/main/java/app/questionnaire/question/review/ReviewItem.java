package app.questionnaire.question.review;

import android.content.Context;

import d.a.a.b.l0.questionnaire.QuestionItem;

/**
 * One row of the questionnaire review page: a question, its answer and the title of its step.
 */
public class ReviewItem {
    public final Context context;
    public final QuestionItem question;
    public final String stepTitle;
    public final ReviewItemHost host;

    public ReviewItem(Context context, QuestionItem question, String stepTitle, ReviewItemHost host) {
        this.context = context;
        this.question = question;
        this.stepTitle = stepTitle;
        this.host = host;
    }
}
