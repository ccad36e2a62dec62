package com.jaldevio.sdk.request.model.response;

import com.jaldevio.sdk.request.model.TranslationApiModel;

import java.util.List;

/**
 * The study texts of one language changed since the date asked for.
 */
public class GetStudyTranslationsResponse {
    public List<TranslationApiModel> Translations;
}
