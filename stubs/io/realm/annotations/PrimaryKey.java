// Stand-in for Realm's io.realm.annotations.PrimaryKey (Realm's native core does not load on a JVM):
// marks the field whose value identifies a stored object; the in-memory Realm keeps one object per value.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
