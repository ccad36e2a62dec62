/*
 * JSON shape of a subject's details as the server returns them: display name, journey group, state
 * number, language and security information.
 */
package com.jaldevio.sdk.request.model.response;

import com.jaldevio.sdk.request.model.LanguageApiModel;
import com.jaldevio.sdk.request.model.SubjectInformationApiModel;

/**
 * The server's copy of a subject's details.
 */
public class GetSubjectInformationResponse {
    public String ClientFacingSubjectName;
    public String JourneyGroupId;
    public int State;
    public LanguageApiModel Language;
    public SubjectInformationApiModel SubjectSecurityInformation;
}
