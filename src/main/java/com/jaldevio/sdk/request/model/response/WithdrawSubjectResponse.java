package com.jaldevio.sdk.request.model.response;

/**
 * Answer of Withdraw. Result is the server's outcome ("Success").
 */
public class WithdrawSubjectResponse {
    public String Result;
}
