/*
 * Login body that sends a token instead of a password, together with the user name.
 */
package com.jaldevio.sdk.request.model.request;

import com.google.gson.annotations.SerializedName;

public class SiteLoginRequestGsso {
    @SerializedName(value = "grant_type")
    public final String GrantType;
    public final String Username;
    public final String GssoToken;

    public SiteLoginRequestGsso(String userName, String gssoToken) {
        // Sends the same fixed "password" grant type as the plain login request, even though no
        // password field exists here.
        GrantType = "password";
        Username = userName;
        GssoToken = gssoToken;
    }
}
