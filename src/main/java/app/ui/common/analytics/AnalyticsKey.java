/*
 * Keys of the parameters sent with analytics events.
 */
package app.ui.common.analytics;

public enum AnalyticsKey {
    ACTIVATION_CODE,
    COUNT,
    DATE_TIME,
    ERROR,
    LOGIN_TYPE,
    QUESTIONNAIRE_ID,
    QUESTION_ID,
    SEARCH_QUERY,
    STATE,
    TYPE
}
