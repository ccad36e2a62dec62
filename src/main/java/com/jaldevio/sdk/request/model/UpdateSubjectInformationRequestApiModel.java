package com.jaldevio.sdk.request.model;

/**
 * The subject part of UpdateSubjectInformation: the subject and its changed security details.
 */
public class UpdateSubjectInformationRequestApiModel {
    public String Id;
    public String ClientFacingSubjectName;
    public String Pin;
    public String SecurityQuestion;
    public String SecurityAnswer;
    public Long InfoUpdated;
}
