package com.jaldevio.sdk.request.model.response;

import java.util.List;

/**
 * The subjects of one site.
 */
public class SiteSubjectsResponse {
    public List<ActivateSubjectResponse> Subjects;
}
