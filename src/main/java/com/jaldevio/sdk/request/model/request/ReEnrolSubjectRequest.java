package com.jaldevio.sdk.request.model.request;

/**
 * Re-enrols a withdrawn subject; queued and sent by SyncService with "Bearer " + Token.
 */
public class ReEnrolSubjectRequest {
    public int Environment;
    public String SubjectId;
    public String Token;
}
