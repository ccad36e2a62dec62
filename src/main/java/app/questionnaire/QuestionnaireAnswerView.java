package app.questionnaire;

import java.util.Map;

/**
 * Contract of a questionnaire page that can scroll to a question and show per-question
 * messages.
 */
public interface QuestionnaireAnswerView {
    /**
     * The argument is matched against each item's question title.
     */
    void scrollToStep(String stepTitle);
    /**
     * Keys are question titles; a title with no entry has its message cleared.
     */
    void updateAnswers(Map<String, String> errors);
}
