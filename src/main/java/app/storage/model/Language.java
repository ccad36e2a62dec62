/*
 * A stored language with an id and a code. Its id is also its key, kept in the Id column that
 * queries use.
 */
package app.storage.model;

import app.Entity;

public class Language extends Entity {

    @Override
    public String getIdKey() {
        return "Id";
    }

    public String id;
    public String code;

    @Override
    public String getId() {
        return id;
    }
}
