/*
 * Holds summary statistics for one unit: minimum, maximum, average and count, each of which may be
 * null.
 */
package app.model;

import app.Entity;

public class Measurement extends Entity {

    @Override
    public String getIdKey() {
        return "Id";
    }

    public String id;
    public int unit;
    public Double minimum;
    public Double maximum;
    public Double average;
    public Integer count;

    @Override
    public String getId() {
        return this.id;
    }

}
