package com.jaldevio.sdk.request.model.request;

import com.jaldevio.sdk.request.model.CustomFieldApiModel;

import java.util.List;

/**
 * Sets custom fields of a subject; queued as JSON under "SubmitCustomField".
 */
public class SetSubjectCustomFieldsRequest {
    public int Environment;
    public String SubjectId;
    public List<CustomFieldApiModel> CustomFields;
}
