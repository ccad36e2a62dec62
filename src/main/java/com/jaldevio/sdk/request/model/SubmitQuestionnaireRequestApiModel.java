package com.jaldevio.sdk.request.model;

import java.util.ArrayList;

/**
 * Body of SubmitAssessment: one completed questionnaire with its answers.
 */
public class SubmitQuestionnaireRequestApiModel {
    public String SubjectId;
    public String ABPublishedQuestionnaireId;
    public String QuestionnaireGlobalIdentifier;
    public String AssessmentId;
    public String CompletedDateTime;
    public String TimezoneOffset;
    public ArrayList<QuestionAnswerApiModel> Answers;
    public String VersionToken;
    public String StartDateTime;
    public String AppVersion;
}
