package com.jaldevio.sdk.request.model;

/**
 * A named study or subject custom field; LastUpdated is "yyyy-MM-dd'T'HH:mm:ss.SSS".
 */
public class CustomFieldApiModel {
    public String Name;
    public String Value;
    public String LastUpdated;
}
