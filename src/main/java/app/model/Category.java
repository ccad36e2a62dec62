/*
 * Holds a labelled category with its published flag and the list of items it contains.
 */
package app.model;

import java.util.List;

import app.Entity;

public class Category extends Entity {

    @Override
    public String getIdKey() {
        return "Id";
    }

    public String id;
    public String label;
    /**
     * Tagged with the column name IsPublished.
     */
    @Column("IsPublished")
    public boolean active;
    public List<CategoryItem> items;

    @Override
    public String getId() {
        return id;
    }
}
