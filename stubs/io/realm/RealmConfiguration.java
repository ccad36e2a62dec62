// Stand-in for Realm's io.realm.RealmConfiguration (Realm's native core does not load on a JVM). A
// configuration names an in-memory Realm; its modules limit the model classes the Realm accepts.
package io.realm;

import io.realm.annotations.RealmModule;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Unlike Realm's builder, this stub has no schemaVersion, migration, directory or inMemory
 * settings; name, modules, encryptionKey and deleteRealmIfMigrationNeeded are the only options it
 * keeps.
 */
public class RealmConfiguration {
    final String name;
    /** Model classes of the configured modules; null when no module was given (every class). */
    final Set<Class<?>> schema;
    final byte[] encryptionKey;
    final boolean deleteRealmIfMigrationNeeded;

    RealmConfiguration(Builder builder) {
        this.name = builder.name;
        this.schema = builder.schema;
        this.encryptionKey = builder.encryptionKey;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        private String name = "default.realm";
        private Set<Class<?>> schema;
        private byte[] encryptionKey;
        private boolean deleteRealmIfMigrationNeeded;

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            Set<Class<?>> classes = new HashSet<>();
            addModule(classes, baseModule);
            for (Object module : additionalModules) {
                addModule(classes, module);
            }
            this.schema = classes;
            return this;
        }

        private static void addModule(Set<Class<?>> classes, Object module) {
            if (module == null) {
                throw new IllegalArgumentException("A non-null module must be provided");
            }
            RealmModule annotation = module.getClass().getAnnotation(RealmModule.class);
            if (annotation == null) {
                throw new IllegalArgumentException(module.getClass().getCanonicalName()
                        + " is not a RealmModule. Add @RealmModule to the class definition.");
            }
            classes.addAll(Arrays.asList(annotation.classes()));
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null) {
                throw new IllegalArgumentException("A non-null key must be provided");
            }
            if (key.length != 64) {
                throw new IllegalArgumentException(String.format("The provided key must be %s bytes. Yours was: %s", 64, key.length));
            }
            this.encryptionKey = Arrays.copyOf(key, key.length);
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
