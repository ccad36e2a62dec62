package com.jaldevio.sdk.request.model.request;

import com.jaldevio.sdk.request.model.EnrolmentCapturePointApiModel;
import com.jaldevio.sdk.request.model.LanguageApiModel;

import java.util.List;

/**
 * Enrols a subject at a site. Queued as JSON under "EnrolSubjectRequest" and sent by SyncService
 * with "Bearer " + Token.
 */
public class EnrolSubjectRequest {
    public String ClientFacingSubjectName;
    public String DeviceId;
    public String EnrolmentDate;
    public String JourneyGroupId;
    public String JourneyId;
    public String SiteInstanceId;
    public LanguageApiModel Language;
    public List<EnrolmentCapturePointApiModel> CapturePoints;
    public int Environment;
    public String Token;
}
