/*
 * Wrapper for a subject update that carries the update body and an environment number.
 */
package com.jaldevio.sdk.request.model.request;

import com.jaldevio.sdk.request.model.UpdateSubjectInformationRequestApiModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateSubjectInformationRequest implements Serializable {
    /**
     * Written under the JSON key "Subject". For Java serialization to succeed, the class of the
     * body object must itself be serializable.
     */
    @SerializedName(value = "Subject")
    public UpdateSubjectInformationRequestApiModel Body;

    public int Environment;
}
