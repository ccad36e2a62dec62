package com.jaldevio.sdk.request.model;

/**
 * A subject's security information; InfoUpdated is epoch milliseconds of its last change.
 */
public class SubjectInformationApiModel {
    public String Id;
    public String Pin;
    public String SecurityQuestion;
    public String SecurityAnswer;
    public String LastUpdated;
    public Long InfoUpdated;
}
