/*
 * Immutable study instance id and environment number, set once in the constructor, naming which
 * study configuration to fetch.
 */
package com.jaldevio.sdk.request.model.request;

/**
 * Parameters of RemoteApi.getStudyConfiguration.
 */
public class GetStudyRequest {
    public final String StudyInstanceId;
    public final int Environment;

    public GetStudyRequest(String studyInstanceId, int environment) {
        StudyInstanceId = studyInstanceId;
        Environment = environment;
    }
}
