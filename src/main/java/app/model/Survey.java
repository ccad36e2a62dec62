/*
 * Holds a survey's title, status and questions. Its getId refuses a missing id instead of
 * returning null.
 */
package app.model;

import java.util.List;

import app.Entity;
import kotlin.jvm.internal.Intrinsics;

public class Survey extends Entity {

    @Override
    public String getIdKey() {
        return "Id";
    }

    public String id;
    public String title;
    public int status;

    /**
     * Any list of Tag or of a Tag subtype fits here. Elements can be read as Tag, but nothing
     * except null can be added.
     */
    public List<? extends Tag> questions;

    @Override
    public String getId() {
        String id = this.id;
        // A null id throws NullPointerException through Kotlin's Intrinsics.
        if (id == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return id;
    }
}
