package com.jaldevio.sdk.request.model.response;

import com.jaldevio.sdk.request.model.SubjectInformationApiModel;

/**
 * Answer of EnrolSubject: the new subject's server id and its security information id.
 */
public class EnrolSubjectResponse {
    public String Id;
    public SubjectInformationApiModel SubjectSecurityInformation;
}
