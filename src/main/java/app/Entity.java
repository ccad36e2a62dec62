package app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Base type of everything kept in the app's store (app.database.Database). Each subclass has a
 * table of its own; its simple fields become columns named as the queries name them (the field
 * name with a capital first letter unless a Column annotation gives another name).
 */
public abstract class Entity {

    /**
     * Column name of the id ("Id", "Username", "QuestionAnswerId").
     */
    public abstract String getIdKey();

    public abstract String getId();

    /**
     * Column name under which the store keeps and queries a field, where it differs from the
     * field's own name.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Column {
        String value();
    }
}
