/*
 * JSON shape of one published questionnaire as the server sends it, with its questions as nested
 * models.
 */
package com.jaldevio.sdk.request.model;

import java.util.List;

/**
 * One published questionnaire definition with its questions.
 */
public class QuestionnaireApiModel {
    public String Id;
    public String ABPublishedQuestionnaireId;
    public String QuestionnaireGlobalIdentifier;
    public String Name;
    public String Description;
    public String VersionToken;
    public int Order;
    public List<QuestionApiModel> Questions;
}
