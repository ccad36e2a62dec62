package app.storage;

/**
 * State of a questionnaire for a subject: not started, started, completed but not yet submitted,
 * submitted.
 */
public enum QuestionnaireStatus {
    TODO,
    IN_PROGRESS,
    PENDING,
    SUBMITTED
}
