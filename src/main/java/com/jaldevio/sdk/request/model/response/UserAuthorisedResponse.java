package com.jaldevio.sdk.request.model.response;

/**
 * Whether the signed-in site user may work on the study.
 */
public class UserAuthorisedResponse {
    public boolean Result;
}
