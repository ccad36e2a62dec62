/*
 * Immutable subject id and environment number, set once in the constructor, naming which subject's
 * information to fetch.
 */
package com.jaldevio.sdk.request.model.request;

/**
 * Parameters of RemoteApi.getSubjectInformation.
 */
public class GetSubjectRequest {
    public final String SubjectId;
    public final int Environment;

    public GetSubjectRequest(String subjectId, int environment) {
        SubjectId = subjectId;
        Environment = environment;
    }
}
