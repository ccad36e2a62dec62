package com.jaldevio.sdk.request.model;

import java.util.ArrayList;

/**
 * Body of SubmitAssessment: one completed questionnaire with its answers. Times are epoch
 * milliseconds, TimezoneOffset the device's offset from UTC in milliseconds.
 */
public class SubmitQuestionnaireRequestApiModel {
    public String SubjectId;
    public String ABPublishedQuestionnaireId;
    public String QuestionnaireGlobalIdentifier;
    public String AssessmentId;
    public long CompletedDateTime;
    public int TimezoneOffset;
    public ArrayList<QuestionAnswerApiModel> Answers;
    public String VersionToken;
    public long StartDateTime;
    public String AppVersion;
}
