package com.jaldevio.sdk.request.model.response;

/**
 * Answer of SubmitAssessment: "Failed" or "Success", and the submission it was for.
 */
public class SubmitQuestionnaireResponse {
    public String Result;
    public String SubmissionIdentifier;
}
