package com.jaldevio.sdk.request.model.request;

/**
 * Activates the study configuration that the given code stands for.
 */
public class ActivateStudyRequest {
    public final String ActivationCode;

    public ActivateStudyRequest(String activationCode) {
        ActivationCode = activationCode;
    }
}
