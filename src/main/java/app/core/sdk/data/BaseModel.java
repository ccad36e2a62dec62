package app.core.sdk.data;

/**
 * What a presenter's createModel builds: the object the presenter works on (the questionnaire
 * presenter's session).
 */
public interface BaseModel {
}
