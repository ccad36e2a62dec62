/*
 * Password-grant login body holding a fixed grant type, a user name and a password.
 */
package com.jaldevio.sdk.request.model.request;

import com.google.gson.annotations.SerializedName;

public class SiteLoginRequest {
    /**
     * Serialized under the JSON key grant_type rather than the field name.
     */
    @SerializedName(value = "grant_type")
    public final String GrantType;
    public final String Username;
    public final String Password;

    public SiteLoginRequest(String userName, String password) {
        // Always set to "password" and never supplied by the caller.
        GrantType = "password";
        Username = userName;
        Password = password;
    }
}
