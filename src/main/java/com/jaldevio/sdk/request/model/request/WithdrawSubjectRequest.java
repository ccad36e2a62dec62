package com.jaldevio.sdk.request.model.request;

/**
 * Withdraws a subject; queued and sent by SyncService with "Bearer " + Token.
 */
public class WithdrawSubjectRequest {
    public int Environment;
    public String SubjectId;
    public String Token;
}
