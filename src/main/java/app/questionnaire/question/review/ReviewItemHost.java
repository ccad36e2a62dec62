package app.questionnaire.question.review;

/**
 * The presenter that owns the review page's rows.
 */
public interface ReviewItemHost {

    /** Lets go of whatever the host holds for its rows. */
    void release();
}
