/*
 * Lists the kinds of journey item, each with a numeric code and a color resource used to style its
 * row.
 */
package app.home;

import com.jaldevio.sdk.asz10910.R;

/**
 * Type information used for styling the journey items.
 */
public enum JourneyType {

    QUESTIONNAIRE(1, R.color.HomeScreen_Journey_QuestionnaireColor, R.drawable.home_notification_questionnaire),
    QUESTIONNAIRE_SUBMITTED(2, R.color.HomeScreen_Journey_QuestionnaireSubmittedColor, R.drawable.home_notification_questionnaire),
    QUESTIONNAIRE_TODO(3, R.color.HomeScreen_Journey_QuestionnaireToDoColor, R.drawable.home_notification_questionnaire),
    MEDICATION(4, R.color.HomeScreen_Journey_MedicationTakenColor, R.drawable.home_notification_questionnaire),
    MESSAGE(5, R.color.HomeScreen_Journey_MessageColour, R.drawable.home_notification_message),
    SITE_VISIT(6, R.color.HomeScreen_Journey_SiteVisitColor, R.drawable.mydetails_center),
    /**
     * SITE_VISIT and EVENT share the same color resource.
     */
    EVENT(7, R.color.HomeScreen_Journey_SiteVisitColor, R.drawable.home_notification_visit);

    /**
     * JourneyAdapter branches on this value: 5 opens a message, and 6 or 7 opens an event.
     */
    public int code;
    public int colorRes;

    JourneyType(int code, int colorRes, int iconRes) {
        this.code = code;
        this.colorRes = colorRes;
    }
}
