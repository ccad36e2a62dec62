package com.jaldevio.sdk.request.model.response;

import com.jaldevio.sdk.request.model.CustomFieldApiModel;
import com.jaldevio.sdk.request.model.FaqApiModel;
import com.jaldevio.sdk.request.model.JourneyApiModel;
import com.jaldevio.sdk.request.model.LanguageApiModel;
import com.jaldevio.sdk.request.model.SiteApiModel;

import java.util.List;

/**
 * A study configuration: answer of ActivateStudyConfiguration and GetStudyConfiguration. Also
 * posted on the event bus (empty) once a study sync is done.
 */
public class ActivateStudyResponse {
    public int StudyId;
    public String StudyInstanceId;
    public String Name;
    public int Environment;
    public boolean IsLive;
    public boolean AutoGenerateSubjectId;
    public String SubjectIdFormat;
    public List<LanguageApiModel> Languages;
    public List<SiteApiModel> Sites;
    public List<JourneyApiModel> Journeys;
    public List<FaqApiModel> Faqs;
    public List<CustomFieldApiModel> CustomFields;
}
