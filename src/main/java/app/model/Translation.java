package app.model;

import app.Entity;

/**
 * A translated text; the study's languages are kept as translations too, under the language's id
 * with its code.
 */
public class Translation extends Entity {

    @Override
    public String getIdKey() {
        return "Id";
    }

    public String id;
    public String key;
    public String text;
    public String languageCode;

    @Override
    public String getId() {
        return id;
    }
}
