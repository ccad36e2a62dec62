/*
 * Immutable study instance id and language id, set once in the constructor, selecting which
 * questionnaire definitions to fetch.
 */
package com.jaldevio.sdk.request.model.request;

/**
 * Parameters of RemoteApi.getAllQuestionnaireDefinitions.
 */
public class AllQuestionnaireDefinitionRequest {
    public final String StudyInstanceId;
    public final String LanguageId;

    public AllQuestionnaireDefinitionRequest(String studyInstanceId, String languageId) {
        StudyInstanceId = studyInstanceId;
        LanguageId = languageId;
    }
}
