/*
 * Request body for fetching a subject's custom fields, given an environment number, a subject id
 * and a last-updated date string.
 */
package com.jaldevio.sdk.request.model.request;

public class GetSubjectCustomFieldsRequest {

    public int Environment;
    public String LastUpdatedDate;
    public String SubjectId;

    /**
     * The constructor takes subjectId before lastUpdatedDate. Both are stored exactly as given,
     * with no parsing or null check.
     */
    public GetSubjectCustomFieldsRequest(int environment,
                                         String subjectId,
                                         String lastUpdatedDate) {
        Environment = environment;
        SubjectId = subjectId;
        LastUpdatedDate = lastUpdatedDate;
    }
}
