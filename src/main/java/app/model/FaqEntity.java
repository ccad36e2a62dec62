/*
 * Stores one FAQ page as an entity keyed by id, with its page index and two choice lists.
 */
package app.model;

import java.util.List;

import app.Entity;

public class FaqEntity extends Entity {

    @Override
    public String getIdKey() {
        return "Id";
    }

    public String id;
    public int pageIndex;
    public List<Choice> primary;
    public List<Choice> secondary;

    @Override
    public String getId() {
        return id;
    }
}
