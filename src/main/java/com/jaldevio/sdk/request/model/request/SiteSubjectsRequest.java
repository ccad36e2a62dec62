/*
 * Immutable site id, environment number and access token, set once in the constructor, used to
 * fetch the subjects of one site.
 */
package com.jaldevio.sdk.request.model.request;

/**
 * Parameters of RemoteApi.getSubjectsBySite.
 */
public class SiteSubjectsRequest {
    public final String SiteId;
    public final int Environment;
    public final String AccessToken;

    public SiteSubjectsRequest(String siteId, int environment, String accessToken) {
        SiteId = siteId;
        Environment = environment;
        AccessToken = accessToken;
    }
}
