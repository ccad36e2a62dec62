/*
 * Holds a titled shelf whose books are Quiz entities.
 */
package app.model;

import java.util.List;

import app.Entity;

public class Shelf extends Entity {

    @Override
    public String getIdKey() {
        return "Id";
    }

    public String id;
    public String title;
    public List<Quiz> books;

    @Override
    public String getId() {
        return id;
    }

}
