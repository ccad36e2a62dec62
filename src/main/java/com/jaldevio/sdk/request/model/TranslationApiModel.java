package com.jaldevio.sdk.request.model;

/**
 * One translated text of the study: its key, language and text.
 */
public class TranslationApiModel {
    public String Key;
    public String LanguageId;
    public String Value;
}
