/*
 * Holds one selectable option with its display text, value, code and position.
 */
package app.model;

import app.Entity;

public class Option extends Entity {

    @Override
    public String getIdKey() {
        return "Id";
    }

    public String id;
    public String text;
    public String value;
    public String code;
    public int position;

    @Override
    public String getId() {
        return id;
    }
}
