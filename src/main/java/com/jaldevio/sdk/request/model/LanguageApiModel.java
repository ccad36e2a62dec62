package com.jaldevio.sdk.request.model;

/**
 * A study language; Id is its code (e.g. "en-GB").
 */
public class LanguageApiModel {
    public String Id;
    public String Name;
}
