/*
 * Declares the navigation and refresh events that the home tabs, lists and presenters raise toward
 * the hosting screen.
 */
package app.home;

import app.ui.base.BaseCallback;

/**
 * The interface for {@link HomeActivity} to communicate with other presenters.
 */
public interface HomeCallback extends BaseCallback {

    void onUnreadMessagesClicked();
    void onEventsClicked();
    void onSettingsClicked();
    void onMessagesClicked();
    void onRefresh();

    void onFoodDiaryClicked();
    /**
     * JourneyAdapter calls this with the journey item's id when a message row (type code 5) is
     * clicked.
     */
    void onMessageClicked(String messageId);
    void onEventClicked(String id);
    void onLockClicked();
    void onQuestionnaireIdClicked(String id);
    void onVisitCountClicked();
    void onMyDetailsClicked();
    void onDevicesClicked();
    void onQuestionnairesClicked();
}
