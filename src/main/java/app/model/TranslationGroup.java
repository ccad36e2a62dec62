package app.model;

import java.util.Date;
import java.util.List;

import app.Entity;

/**
 * The translations saved by one fetch.
 */
public class TranslationGroup extends Entity {

    @Override
    public String getIdKey() {
        return "Id";
    }

    public String id;
    public Date updatedAt;
    public List<Translation> translations;
    /** A site kept as a group: its code. */
    public String siteCode;
    public String name;

    @Override
    public String getId() {
        return id;
    }
}
