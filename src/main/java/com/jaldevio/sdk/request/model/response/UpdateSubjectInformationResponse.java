package com.jaldevio.sdk.request.model.response;

/**
 * Answer of UpdateSubjectInformation. Result is the server's outcome ("Success").
 */
public class UpdateSubjectInformationResponse {
    public String Result;
}
