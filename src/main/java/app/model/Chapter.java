/*
 * Holds a named chapter and the categories it contains as its sections.
 */
package app.model;

import java.util.List;

import app.Entity;

public class Chapter extends Entity {

    @Override
    public String getIdKey() {
        return "Id";
    }

    public String id;
    public String name;

    public List<Category> sections;

    @Override
    public String getId() {
        return id;
    }
}
