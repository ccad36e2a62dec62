// Stand-in for Realm's io.realm.Realm (Realm's native core does not load on a JVM). Each configuration
// name has one in-memory store that lives as long as the process. copyToRealm... copies objects (and the
// objects they link) into it, queries return the stored objects themselves, and a write transaction that
// fails is rolled back. Change listeners (asFlowable) hear of each commit that touched their class.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Every Realm opened on one configuration name shares the same Store and the same live objects,
 * unlike Realm, which isolates each thread's snapshot; a change made inside an uncommitted
 * transaction is seen at once by every other instance and thread that reads those objects.
 */
public class Realm implements Closeable {

    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Store> stores = new HashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    final RealmConfiguration configuration;
    final Store store;
    private boolean closed;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    /**
     * Creates a new Realm on every call. Realm instead hands back the cached instance of the
     * calling thread and counts the opens, so the instance only closes after the same number of
     * close calls. Here two calls give two objects that are closed separately.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Store store;
        synchronized (Realm.class) {
            store = stores.get(configuration.name);
            if (store == null) {
                store = new Store();
                stores.put(configuration.name, store);
            }
        }
        return new Realm(configuration, store);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        checkSchema(clazz);
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        store.writeLock.lock();
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        Set<RealmObject> changed = store.commit();
        inTransaction = false;
        store.writeLock.unlock();
        // Listeners run right here on the committing thread, after the lock is released. Realm
        // instead delivers them later on the Looper thread each one registered on. An empty change
        // set notifies no one.
        store.notifyListeners(changed);
    }

    public void cancelTransaction() {
        checkInTransaction();
        store.rollback();
        inTransaction = false;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (inTransaction) {
                cancelTransaction();
            }
            throw e;
        }
        if (inTransaction) {
            commitTransaction();
        }
    }

    public void insert(RealmModel object) {
        checkInTransaction();
        RealmObject model = model(object);
        checkSchema(model.getClass());
        store.copyIn(this, model, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        RealmObject model = model(object);
        checkSchema(model.getClass());
        if (store.primaryKey(model.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + model.getClass());
        }
        @SuppressWarnings("unchecked")
        E copy = (E) store.copyIn(this, model, true, new IdentityHashMap<>());
        return copy;
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        if (objects == null) {
            return copies;
        }
        for (E object : objects) {
            copies.add(copyToRealmOrUpdate(object));
        }
        return copies;
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        if (realmObjects == null) {
            return copies;
        }
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (E object : realmObjects) {
            RealmObject model = model(object);
            if (model.store != store || model.invalid) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            @SuppressWarnings("unchecked")
            E copy = (E) store.copyOut(model, done);
            copies.add(copy);
        }
        return copies;
    }

    public void deleteAll() {
        checkInTransaction();
        synchronized (store) {
            for (Map.Entry<Class<?>, List<RealmObject>> table : store.tables.entrySet()) {
                if (configuration.schema == null || configuration.schema.contains(table.getKey())) {
                    for (RealmObject object : table.getValue()) {
                        object.invalid = true;
                    }
                    table.getValue().clear();
                }
            }
            store.version++;
        }
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
    }

    /**
     * Only checks that this instance is open. Realm also throws when an instance is used from a
     * thread other than the one that opened it, which this stub never checks.
     */
    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private void checkSchema(Class<?> clazz) {
        if (configuration.schema != null && !configuration.schema.contains(clazz)) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
        }
    }

    private static RealmObject model(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (!(object instanceof RealmObject)) {
            throw new IllegalArgumentException(object.getClass() + " is not a RealmObject");
        }
        return (RealmObject) object;
    }

    /** The objects of one configuration, by model class, with the state of its write transaction. */
    static final class Store {
        final ReentrantLock writeLock = new ReentrantLock();
        final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
        final List<Listener> listeners = new CopyOnWriteArrayList<>();
        volatile long version;
        private Map<Class<?>, List<RealmObject>> savedTables;
        private IdentityHashMap<RealmObject, Object[]> savedValues;

        private static final Map<Class<?>, List<Field>> fieldsByClass = new HashMap<>();

        interface Listener {
            /** Called after a commit with the objects it added, changed or deleted. */
            void onCommit(Set<RealmObject> changed);
        }

        static synchronized List<Field> fields(Class<?> clazz) {
            List<Field> fields = fieldsByClass.get(clazz);
            if (fields == null) {
                fields = new ArrayList<>();
                for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        int modifiers = field.getModifiers();
                        if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                            field.setAccessible(true);
                            fields.add(field);
                        }
                    }
                }
                fieldsByClass.put(clazz, fields);
            }
            return fields;
        }

        static Field field(Class<?> clazz, String name) {
            for (Field field : fields(clazz)) {
                if (field.getName().equals(name)) {
                    return field;
                }
            }
            throw new IllegalArgumentException(String.format("Invalid query: field '%s' not found in class '%s'.", name, clazz.getSimpleName()));
        }

        Field primaryKey(Class<?> clazz) {
            for (Field field : fields(clazz)) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field;
                }
            }
            return null;
        }

        synchronized List<RealmObject> table(Class<?> clazz) {
            List<RealmObject> table = tables.get(clazz);
            if (table == null) {
                table = new ArrayList<>();
                tables.put(clazz, table);
            }
            return table;
        }

        synchronized RealmObject copyIn(Realm realm, RealmObject object, boolean update, IdentityHashMap<Object, Object> done) {
            if (object.store == this && !object.invalid) {
                return object;
            }
            Object seen = done.get(object);
            if (seen != null) {
                return (RealmObject) seen;
            }
            Class<?> clazz = object.getClass();
            realm.checkSchema(clazz);
            RealmObject target = null;
            Field primaryKey = primaryKey(clazz);
            if (primaryKey != null) {
                Object key = get(primaryKey, object);
                for (RealmObject stored : table(clazz)) {
                    if (key == null ? get(primaryKey, stored) == null : key.equals(get(primaryKey, stored))) {
                        target = stored;
                        break;
                    }
                }
                if (target != null && !update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + key + " .");
                }
            }
            if (target == null) {
                target = newInstance(clazz);
                target.store = this;
                table(clazz).add(target);
            }
            done.put(object, target);
            for (Field field : fields(clazz)) {
                set(field, target, copyValueIn(realm, get(field, object), update, done));
            }
            version++;
            return target;
        }

        private Object copyValueIn(Realm realm, Object value, boolean update, IdentityHashMap<Object, Object> done) {
            if (value instanceof RealmObject) {
                return copyIn(realm, (RealmObject) value, update, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(copyValueIn(realm, item, update, done));
                }
                return list;
            } else if (value instanceof Date) {
                return new Date(((Date) value).getTime());
            }
            return value;
        }

        synchronized Object copyOut(Object value, IdentityHashMap<Object, Object> done) {
            if (value instanceof RealmObject) {
                Object seen = done.get(value);
                if (seen != null) {
                    return seen;
                }
                RealmObject copy = newInstance(value.getClass());
                done.put(value, copy);
                for (Field field : fields(value.getClass())) {
                    set(field, copy, copyOut(get(field, value), done));
                }
                return copy;
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(copyOut(item, done));
                }
                return list;
            } else if (value instanceof Date) {
                return new Date(((Date) value).getTime());
            }
            return value;
        }

        synchronized void delete(RealmObject object) {
            List<RealmObject> table = table(object.getClass());
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    break;
                }
            }
            object.invalid = true;
            version++;
        }

        void checkWritable() {
            if (!writeLock.isHeldByCurrentThread()) {
                throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
            }
        }

        synchronized void begin() {
            savedTables = new HashMap<>();
            savedValues = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
                savedTables.put(table.getKey(), new ArrayList<>(table.getValue()));
                List<Field> fields = fields(table.getKey());
                for (RealmObject object : table.getValue()) {
                    Object[] values = new Object[fields.size()];
                    for (int i = 0; i < values.length; i++) {
                        Object value = get(fields.get(i), object);
                        values[i] = value instanceof RealmList ? copyList((RealmList<?>) value) : value;
                    }
                    savedValues.put(object, values);
                }
            }
        }

        /** Ends the transaction; returns the objects it added, changed or deleted. */
        synchronized Set<RealmObject> commit() {
            Set<RealmObject> committed = Collections.newSetFromMap(new IdentityHashMap<>());
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject object : table) {
                    if (!savedValues.containsKey(object)) {
                        committed.add(object);
                    }
                }
            }
            for (Map.Entry<RealmObject, Object[]> saved : savedValues.entrySet()) {
                RealmObject object = saved.getKey();
                List<Field> fields = fields(object.getClass());
                boolean same = !object.invalid;
                for (int i = 0; i < fields.size() && same; i++) {
                    same = Objects.equals(saved.getValue()[i], get(fields.get(i), object));
                }
                if (!same) {
                    committed.add(object);
                }
            }
            savedTables = null;
            savedValues = null;
            // Setters on stored objects are not seen as they happen; results are evaluated again.
            version++;
            return committed;
        }

        private static RealmList<Object> copyList(RealmList<?> list) {
            RealmList<Object> copy = new RealmList<>();
            copy.addAll(list);
            return copy;
        }

        synchronized void rollback() {
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject object : table) {
                    if (!savedValues.containsKey(object)) {
                        object.invalid = true;
                    }
                }
            }
            tables.clear();
            tables.putAll(savedTables);
            for (Map.Entry<RealmObject, Object[]> saved : savedValues.entrySet()) {
                RealmObject object = saved.getKey();
                List<Field> fields = fields(object.getClass());
                Object[] values = saved.getValue();
                for (int i = 0; i < values.length; i++) {
                    set(fields.get(i), object, values[i]);
                }
                object.invalid = false;
            }
            savedTables = null;
            savedValues = null;
            version++;
        }

        void notifyListeners(Set<RealmObject> changed) {
            if (changed.isEmpty()) {
                return;
            }
            for (Listener listener : listeners) {
                listener.onCommit(changed);
            }
        }

        static Object get(Field field, Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void set(Field field, Object object, Object value) {
            try {
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        static RealmObject newInstance(Class<?> clazz) {
            try {
                return (RealmObject) clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create an instance of " + clazz.getName(), e);
            }
        }
    }
}
