package app.questionnaire;

import app.ui.base.BaseCallback;
import app.ui.common.ExceptionHandler;

import d.a.a.b.l0.questionnaire.QuestionGroup;

import java.util.List;
import java.util.Map;

/**
 * Callbacks from the questionnaire pages to the hosting activity.
 */
public interface QuestionnaireView extends BaseCallback, ExceptionHandler {

    /**
     * Used by the review page when checking which steps to leave out.
     */
    String getQuestionnaireTypeId();

    /**
     * Returns the questionnaire's flow steps.
     */
    List<QuestionGroup> getFlowSteps();

    /**
     * This is a pager position, so the end and review pages come after the last flow step.
     */
    int getCurrentPosition();

    /**
     * Asks the PageView to jump to the given position in the flow
     *
     * @param position The position in the flow to jump to
     */
    void goToPosition(int position);

    /**
     * Asks the PageView to jump to the flow step with the given stepId
     *
     * @param stepId The flow step to jump to
     * @param notifyStepView update the {@link QuestionnaireAnswerView} to scroll to a specific item
     */
    void goToStep(int stepId, String notifyStepView);

    /**
     * The position names the page whose answers are replaced.
     */
    void setAnswers(int position, Map<String, String> answers);

    void showReviewPage();

    void showLoading();

    void finishQuestionnaire();

    /** Empties the pager's flow steps before a saved stack of steps is laid out again. */
    void clearPages();

    void showError(String message);
}
