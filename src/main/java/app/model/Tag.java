package app.model;

import app.Entity;
import l.p.c.h_2;

public class Tag extends Entity {

    @Override
    public String getIdKey() {
        // Returns the id field's value. A null id ends in an exception.
        String id = this.id;
        if (id == null) {
            h_2.b();
            throw null;
        }
        return id;
    }

    @Override
    public String getId() {
        return "Id";
    }

    public String id;
    public String label;
    public int weight;

}
