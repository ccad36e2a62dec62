/*
 * Response wrapper for a list of site permission models.
 */
package com.jaldevio.sdk.request.model.response;

import com.jaldevio.sdk.request.model.SitePermissionApiModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SitePermissionsResponse {
    /**
     * Filled from the JSON key "SiteInstanceIds", whose name differs from the field name.
     */
    @SerializedName(value = "SiteInstanceIds")
    public List<SitePermissionApiModel> SitePermissions;
}
