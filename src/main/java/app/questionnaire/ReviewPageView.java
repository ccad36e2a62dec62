package app.questionnaire;

import app.ui.common.ExceptionHandler;

/**
 * Error callbacks of a questionnaire page presenter.
 */
public interface ReviewPageView extends ExceptionHandler {
}
