/*
 * Holds one answer to a question: the chosen choice and its value, free text, a unit, and the
 * section the answer belongs to.
 */
package app.model;

import app.Entity;

public class Answer extends Entity {

    @Override
    public String getIdKey() {
        return "QuestionAnswerId";
    }

    public String id;
    public String questionId;
    public String choiceId;
    /**
     * Starts as an empty string, so text is non-null unless a caller sets it to null.
     */
    public String text = "";
    /** The value of the chosen option, for choice questions. */
    public String value;
    public String unitId;
    public String unit;
    public String sectionId;

    @Override
    public String getId() {
        return this.id;
    }

    public Answer() {}

    /**
     * Sets only questionId; every other field keeps its default.
     */
    public Answer(String questionId) {
        this.questionId = questionId;
    }

}
