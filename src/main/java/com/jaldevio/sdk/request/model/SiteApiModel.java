package com.jaldevio.sdk.request.model;

/**
 * A study site.
 */
public class SiteApiModel {
    public String Id;
    public String Name;
    public String Code;
}
