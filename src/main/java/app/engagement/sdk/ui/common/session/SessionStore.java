package app.engagement.sdk.ui.common.session;

/**
 * Keeps what the user is doing (which screen, which questionnaire) so that a reported error says
 * where it happened.
 */
public interface SessionStore {

    enum SessionKey {
        GLOBAL_QUESTIONNAIRE_ID,
        LAST_ACTIVITY_NAME
    }

    void put(SessionKey key, String value);

    void logException(Throwable throwable);
}
