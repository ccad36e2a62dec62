package com.jaldevio.sdk.request.model;

/**
 * One submitted answer: the question, the answer text and, for a choice, the chosen option.
 */
public class QuestionAnswerApiModel {
    public String QuestionId;
    public String Answer;
    public String ConfigurationId;
}
