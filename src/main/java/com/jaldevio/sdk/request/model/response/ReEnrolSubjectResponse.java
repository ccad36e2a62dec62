package com.jaldevio.sdk.request.model.response;

/**
 * Answer of ReEnrol. Result is the server's outcome ("Success").
 */
public class ReEnrolSubjectResponse {
    public String Result;
}
