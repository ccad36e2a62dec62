package com.jaldevio.sdk.request.model;

/**
 * One question and answer of the study FAQ.
 */
public class FaqApiModel {
    public String Question;
    public String Answer;
    public int Order;
}
