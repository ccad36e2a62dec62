/*
 * Immutable subject id and study instance id, set once in the constructor, naming which subject's
 * journey to fetch.
 */
package com.jaldevio.sdk.request.model.request;

/**
 * Parameters of RemoteApi.getSubjectJourney.
 */
public class GetSubjectJourneyRequest {
    public final String SubjectId;
    public final String StudyInstanceId;

    public GetSubjectJourneyRequest(String subjectId, String studyInstanceId) {
        SubjectId = subjectId;
        StudyInstanceId = studyInstanceId;
    }
}
