package com.jaldevio.sdk.request.model.response;

/**
 * Answer of SetSubjectCustomFields; also posted on the event bus. Result is the server's outcome ("Success").
 */
public class SetSubjectCustomFieldsResponse {
    public String Result;
}
