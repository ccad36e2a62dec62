package com.jaldevio.sdk.request.model;

/**
 * A selectable option of a choice question.
 */
public class QuestionOptionApiModel {
    public String Id;
    public String Text;
    public String Value;
    public int Order;
}
