/*
 * Holds a group with a count, a flag, a list of choices and a list of options.
 */
package app.model;

import java.util.List;

import app.Entity;

public class Group extends Entity {

    @Override
    public String getIdKey() {
        return "Id";
    }

    public String id;
    public int count;
    public boolean flagged;
    public List<Choice> choices;
    public List<Option> entries;

    @Override
    public String getId() {
        return id;
    }
}
