package com.jaldevio.sdk.request.model.response;

import com.jaldevio.sdk.request.model.EventApiModel;

import java.util.List;

/**
 * The events of a subject's journey. Also posted on the event bus after a sync, with the subject
 * id it was fetched for.
 */
public class SubjectJourneyResponse {
    public transient String SubjectId;
    public List<EventApiModel> Events;

    public SubjectJourneyResponse() {
    }

    public SubjectJourneyResponse(String subjectId) {
        SubjectId = subjectId;
    }
}
