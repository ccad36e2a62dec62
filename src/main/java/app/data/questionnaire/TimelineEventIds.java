package app.data.questionnaire;

import java.util.List;

import app.data.questionnaire.ids.BaselineQuestionnaireIds;

/**
 * Ids of the timeline events the reminder schedule knows: the baseline and session events.
 */
public final class TimelineEventIds {

    public static final TimelineEventIds INSTANCE = new TimelineEventIds();

    public final List<String> ids = BaselineQuestionnaireIds.ids;

    private TimelineEventIds() {
    }
}
