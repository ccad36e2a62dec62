package app.model;

import java.util.List;

import app.Entity;

/**
 * The study's texts for one locale (key), as fetched from the server.
 */
public class StudyTranslation extends Entity {

    @Override
    public String getIdKey() {
        return "Key";
    }

    public String key;
    public List<Item> items;

    @Override
    public String getId() {
        return key;
    }
}
