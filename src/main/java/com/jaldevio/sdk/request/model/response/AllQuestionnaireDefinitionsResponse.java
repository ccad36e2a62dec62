package com.jaldevio.sdk.request.model.response;

import com.jaldevio.sdk.request.model.QuestionnaireApiModel;

import java.util.List;

/**
 * The questionnaires of a study in one language. The key is spelt "Questionaires".
 */
public class AllQuestionnaireDefinitionsResponse {
    public List<QuestionnaireApiModel> Questionaires;
}
