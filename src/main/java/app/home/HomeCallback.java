package app.home;

import app.ui.base.BaseCallback;

/**
 * The interface for {@link HomeActivity} to communicate with other presenters.
 */
public interface HomeCallback extends BaseCallback {

    void onCalendarClicked();
    void onFeedbackClicked();
    void onInfoClicked();
    void onUpdateClicked();
    void onRefresh();

    void onGroupClicked();
    /**
     * Receives the id of a MESSAGE journey item from JourneyAdapter.
     */
    void onMessageClicked(String messageId);
    /**
     * Receives the id of both SITE_VISIT and EVENT journey items.
     */
    void onEventClicked(String id);
    void onQuestionnaireClicked();
    void onQuestionnaireIdClicked(String id);
    void onSettingsClicked();
    void onHelpClicked();
    void onProfileClicked();
    void onLogoutClicked();
}
