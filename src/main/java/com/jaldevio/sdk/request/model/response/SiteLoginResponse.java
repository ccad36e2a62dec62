package com.jaldevio.sdk.request.model.response;

/**
 * OAuth token answer of api/token; expires_in in seconds.
 */
public class SiteLoginResponse {
    public String access_token;
    public String token_type;
    public int expires_in;
}
