package com.jaldevio.sdk.request.model.request;

import com.jaldevio.sdk.request.model.SubmitQuestionnaireRequestApiModel;

/**
 * A questionnaire submission: the body sent to SubmitAssessment and the environment header.
 */
public class SubmitQuestionnaireRequest {
    public SubmitQuestionnaireRequestApiModel Body;
    public int Environment;
}
