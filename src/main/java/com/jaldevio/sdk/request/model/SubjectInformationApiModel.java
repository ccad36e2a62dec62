package com.jaldevio.sdk.request.model;

/**
 * A subject's security information; LastUpdated and InfoUpdated are epoch
 * milliseconds of the last change of the record and of its details.
 */
public class SubjectInformationApiModel {
    public String Id;
    public String Pin;
    public String SecurityQuestion;
    public String SecurityAnswer;
    public long LastUpdated;
    public Long InfoUpdated;
}
