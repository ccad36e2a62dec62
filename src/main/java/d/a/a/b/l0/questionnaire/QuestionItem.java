/*
 * Pairs a Quiz question with its Answer; both getters return null when no question is set.
 */
package d.a.a.b.l0.questionnaire;

import app.model.Answer;
import app.model.Quiz;

public class QuestionItem {

    public Quiz question;
    public Answer answer;

    /**
     * answer must be set, since its text is read without a null check; null or empty text counts
     * as blank.
     */
    public boolean isBlank() {
        String text = answer.text;
        return text == null || text.isEmpty();
    }

    public String getQuestionId() {
        return question != null ? question.id : null;
    }

    public String getText() {
        return question != null ? question.title : null;
    }
}
