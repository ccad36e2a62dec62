package app.model;

import app.Entity;

public class Translation extends Entity {

    @Override
    public String getIdKey() {
        return "Key";
    }

    public String key;
    public String text;
    public String languageCode;

    /** A key has a text per language. */
    @Override
    public String getId() {
        return languageCode + "/" + key;
    }
}
