package com.jaldevio.sdk.request.model.response;

import com.jaldevio.sdk.request.model.JourneyApiModel;
import com.jaldevio.sdk.request.model.LanguageApiModel;
import com.jaldevio.sdk.request.model.SiteApiModel;
import com.jaldevio.sdk.request.model.SubjectInformationApiModel;

import java.util.List;

/**
 * A subject as the server holds it: answer of ActivateSubject and element of GetSubjectsBySite.
 */
public class ActivateSubjectResponse {
    public String Id;
    public String ClientFacingSubjectName;
    public SiteApiModel Site;
    public LanguageApiModel Language;
    public SubjectInformationApiModel SubjectSecurityInformation;
    public int State;
    public String JourneyGroupId;
    public List<JourneyApiModel> Journeys;
}
