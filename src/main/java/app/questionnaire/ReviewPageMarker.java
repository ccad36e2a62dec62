package app.questionnaire;

/**
 * Marker for the questionnaire review page.
 */
public interface ReviewPageMarker {
}
