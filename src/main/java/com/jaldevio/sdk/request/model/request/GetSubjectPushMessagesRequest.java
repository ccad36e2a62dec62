/*
 * Immutable subject id and device id, set once in the constructor, naming whose push messages to
 * fetch.
 */
package com.jaldevio.sdk.request.model.request;

/**
 * Parameters of RemoteApi.getSubjectPushMessages.
 */
public class GetSubjectPushMessagesRequest {
    public final String SubjectId;
    public final String DeviceId;

    public GetSubjectPushMessagesRequest(String subjectId, String deviceId) {
        SubjectId = subjectId;
        DeviceId = deviceId;
    }
}
