/*
 * Holds a labelled, weighted tag. Its getId throws NullPointerException, through Kotlin's
 * Intrinsics, when id is null.
 */
package app.model;

import app.Entity;
import kotlin.jvm.internal.Intrinsics;

public class Tag extends Entity {

    @Override
    public String getId() {
        String id = this.id;
        if (id == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return id;
    }

    @Override
    public String getIdKey() {
        return "Id";
    }

    public String id;
    public String label;
    public int weight;

}
