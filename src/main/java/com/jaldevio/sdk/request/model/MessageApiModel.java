package com.jaldevio.sdk.request.model;

/**
 * A push message sent to a subject; SentTime in epoch milliseconds, Icon a number in text.
 */
public class MessageApiModel {
    public String Id;
    public String Name;
    public String Content;
    public long SentTime;
    public String Icon;
}
