/*
 * save and delete walk an entity's held entities by reflection inside one SQLite transaction, and
 * publish the touched classes on the shared change stream once the transaction has ended. Reads
 * build a SELECT of the JSON column from a Query and turn each row back into an entity with Gson.
 * The observe methods rerun that read on subscription and after every change to the class. Store
 * caches one Table per class and creates or widens its SQL table on first use. Table setup and
 * writes all happen under the Store's monitor.
 */
package app.storage.engine;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import app.Entity;
import app.database.Database;
import app.enrolment.model.DeleteMode;
import app.model.Answer;
import app.query.Condition;
import app.query.Operator;
import app.query.Query;
import app.query.ValueType;
import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * The store on Android's SQLite. Each Entity class has a table: a key column, the whole object as
 * JSON, and a column per simple field (text, number, boolean, date, enum) under the name the
 * queries use, so that every Query condition, ordering and limit runs as SQL. Saving an entity
 * also saves the entities it holds, each into its own table. Every QueryExecutor on the same
 * database shares one connection and one stream of changes.
 */
public class QueryExecutor implements Database {

    /**
     * Primary-key column: the entity's id, or a UUID from keyOf when it has none; deletes by id
     * match on it.
     */
    private static final String KEY = "_key";
    /**
     * Column holding the whole entity as serialized by Store.gson; every read deserializes only
     * this column.
     */
    private static final String JSON = "_json";
    /**
     * Opened stores by database path, guarded by the map's own monitor. Entries are never removed,
     * so every executor on a path reuses one connection, one table cache and one change stream.
     */
    private static final Map<String, Store> STORES = new HashMap<>();

    private final Store store;

    public QueryExecutor(Context context, String name, boolean inMemory) {
        // An in-memory database has no file, so its key is ":memory:" plus the name, and each name
        // gets its own shared store.
        String path = inMemory ? ":memory:" + name : context.getDatabasePath(name).getPath();
        synchronized (STORES) {
            Store opened = STORES.get(path);
            if (opened == null) {
                // A null file name makes SQLiteOpenHelper open an in-memory database. Version 1
                // with empty callbacks leaves all table creation to Store.table.
                opened = new Store(new SQLiteOpenHelper(context, inMemory ? null : name, null, 1) {
                    @Override
                    public void onCreate(SQLiteDatabase db) {
                    }

                    @Override
                    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }.getWritableDatabase());
                STORES.put(path, opened);
            }
            this.store = opened;
        }
    }

    /* Writing */

    @Override
    public void save(Entity entity) {
        // A single entity goes through the list path, so it gets the same transaction and change
        // notice.
        save(Collections.singletonList(entity));
    }

    @Override
    public void save(List<? extends Entity> entities) {
        // Classes written here; they are published only after the transaction ends, so observers
        // re-read committed rows.
        Set<Class<?>> touched = new HashSet<>();
        SQLiteDatabase db = store.db;
        synchronized (store) { // the table lock first, then the connection, as Store.table takes them
        db.beginTransaction();
        try {
            // One identity map serves the whole batch, so an entity referenced from several
            // parents, or from itself, is written once.
            Map<Object, Boolean> written = new IdentityHashMap<>();
            for (Entity entity : entities) {
                write(entity, written, touched);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        }
        // This runs after endTransaction and outside the lock. If a write throws, it is never
        // reached and no change is published.
        store.changed(touched);
    }

    @Override
    public void saveAll(List<? extends Entity> entities) {
        save(entities);
    }

    /**
     * A save always replaces a row with the same key, so upsert and the other aliases need no
     * separate path.
     */
    @Override
    public void upsert(Entity entity) {
        save(entity);
    }

    @Override
    public void storeAnswer(Answer answer) {
        save(answer);
    }

    @Override
    public void delete(Entity entity, DeleteMode mode) {
        Set<Class<?>> touched = new HashSet<>();
        SQLiteDatabase db = store.db;
        synchronized (store) { // the table lock first, then the connection, as Store.table takes them
        db.beginTransaction();
        try {
            remove(entity, mode, new IdentityHashMap<>(), touched);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        }
        store.changed(touched);
    }

    @Override
    public <T extends Entity> void delete(Class<T> entityClass, List<String> ids, DeleteMode mode) {
        Set<Class<?>> touched = new HashSet<>();
        SQLiteDatabase db = store.db;
        synchronized (store) { // the table lock first, then the connection, as Store.table takes them
        db.beginTransaction();
        try {
            // Makes sure the table exists before any delete or select runs against it.
            Table table = store.table(entityClass);
            // With children, the stored JSON is read back so the entities it holds can be found
            // and removed as well; otherwise only the rows with these keys are deleted.
            if (mode == DeleteMode.DELETE_PARENT_WITH_CHILDREN) {
                Map<Object, Boolean> removed = new IdentityHashMap<>();
                for (String id : ids) {
                    for (T entity : select(entityClass, "SELECT " + JSON + " FROM " + table.name + " WHERE " + KEY + " = ?",
                            new String[]{id})) {
                        remove(entity, mode, removed, touched);
                    }
                }
            } else {
                for (String id : ids) {
                    db.delete(table.name, KEY + " = ?", new String[]{id});
                }
                // The class is marked touched even when no id matched, so observers re-query
                // anyway.
                touched.add(entityClass);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        }
        store.changed(touched);
    }

    private void write(Object entity, Map<Object, Boolean> written, Set<Class<?>> touched) {
        // put returns the earlier value for an entity already seen, which stops cycles and
        // repeated writes.
        if (written.put(entity, Boolean.TRUE) != null) {
            return;
        }
        Table table = store.table(entity.getClass());
        // Held entities are written before this one. Field values that are neither an Entity nor a
        // collection are passed over by forEachEntity.
        for (Field field : table.fields) {
            forEachEntity(read(field, entity), child -> write(child, written, touched));
        }
        ContentValues values = new ContentValues();
        // keyOf runs before toJson, so a generated id is written into the entity and therefore
        // into its JSON too.
        String key = keyOf((Entity) entity, table);
        values.put(KEY, key);
        values.put(JSON, store.gson.toJson(entity));
        for (Map.Entry<String, Field> column : table.columns.entrySet()) {
            putColumn(values, column.getKey(), read(column.getValue(), entity));
        }
        // The id is also kept under its key column ("Id", "Username", ...), as the queries name it.
        String idKey = ((Entity) entity).getIdKey();
        // Adds a TEXT column only if the table has none by that name. For Language, the field id
        // already made an Id column, so nothing is added and the key overwrites that column with
        // the same value.
        store.column(table, idKey);
        values.put(idKey, key);
        // CONFLICT_REPLACE on the _key primary key makes a second save of the same id replace the
        // row instead of failing.
        store.db.insertWithOnConflict(table.name, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        touched.add(entity.getClass());
    }

    private void remove(Object entity, DeleteMode mode, Map<Object, Boolean> removed, Set<Class<?>> touched) {
        if (removed.put(entity, Boolean.TRUE) != null) {
            return;
        }
        Table table = store.table(entity.getClass());
        // Only this mode follows held entities; other modes delete just this entity's row.
        if (mode == DeleteMode.DELETE_PARENT_WITH_CHILDREN) {
            for (Field field : table.fields) {
                forEachEntity(read(field, entity), child -> remove(child, mode, removed, touched));
            }
        }
        String id = ((Entity) entity).getId();
        // An entity without an id has no row keyed by it, so nothing is deleted, though its class
        // is still marked touched.
        if (id != null) {
            store.db.delete(table.name, KEY + " = ?", new String[]{id});
        }
        touched.add(entity.getClass());
    }

    /**
     * An entity saved without an id gets a new one, written back to its id field where it has one.
     */
    private static String keyOf(Entity entity, Table table) {
        String id = entity.getId();
        if (id == null) {
            id = UUID.randomUUID().toString();
            Field idField = table.fieldsByName.get("id");
            // Only a String field named id receives the generated value. Otherwise the key lives
            // only in the _key and id-key columns, not in the JSON that reads return.
            if (idField != null && idField.getType() == String.class) {
                try {
                    idField.set(entity, id);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return id;
    }

    private interface EntityAction {
        void run(Object entity);
    }

    /**
     * Finds the entities a field holds directly: the value itself, or the Entity elements of a
     * Collection. Maps, arrays and other values are not searched.
     */
    private static void forEachEntity(Object value, EntityAction action) {
        if (value instanceof Entity) {
            action.run(value);
        } else if (value instanceof Collection) {
            for (Object element : (Collection<?>) value) {
                if (element instanceof Entity) {
                    action.run(element);
                }
            }
        }
    }

    /**
     * Table has already made every field accessible, so the access exception is rethrown
     * unchecked.
     */
    private static Object read(Field field, Object entity) {
        try {
            return field.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Turns a value into a form SQLite can store, matching columnType: booleans as 1 or 0, Date
     * and Calendar as epoch milliseconds, enums by name, Float and Double as REAL, other numbers
     * as long, and anything else (such as a char) as text.
     */
    private static void putColumn(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof String) {
            values.put(column, (String) value);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else if (value instanceof Calendar) {
            values.put(column, ((Calendar) value).getTimeInMillis());
        } else if (value instanceof Enum) {
            values.put(column, ((Enum<?>) value).name());
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).longValue());
        } else {
            values.put(column, value.toString());
        }
    }

    /* Reading */

    /**
     * Every stored entity of the class. The int that these class-wide reads take (list, load, query,
     * observeLimit, observeAll) is how deep the entities each one holds are loaded, not a row count:
     * the callers pass 2 for the lessons whose steps they read and Integer.MAX_VALUE for the rest.
     * Each entity is kept whole here, its held entities with it, so it comes back whole at any depth.
     */
    @Override
    public <T extends Entity> List<T> list(Class<T> entityClass, int depth) {
        // rowid order is insertion order. Because CONFLICT_REPLACE deletes the old row and inserts
        // a new one, a re-saved entity moves after the rows saved before it.
        Table table = store.table(entityClass);
        return select(entityClass, "SELECT " + JSON + " FROM " + table.name + " ORDER BY rowid", new String[0]);
    }

    @Override
    public <T extends Entity> List<T> load(Class<T> entityClass, int depth) {
        return list(entityClass, depth);
    }

    @Override
    public <T extends Entity> T first(Query<T> query) {
        // Caps the limit at one while keeping a limit of 0, which finds nothing and returns null.
        List<T> found = run(query, Math.min(query.limit, 1));
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public <T extends Entity> T findFirst(Query<T> query) {
        return first(query);
    }

    @Override
    public <T extends Entity> List<T> list(Query<T> query) {
        return run(query, query.limit);
    }

    public <T extends Entity> List<T> execute(Query<T> query) {
        return list(query);
    }

    @Override
    public <T extends Entity> List<T> findAll(Query<T> query) {
        return list(query);
    }

    private <T extends Entity> List<T> run(Query<T> query, int limit) {
        // For a Language query with one condition on Code and limit 10, this builds SELECT _json
        // FROM "app_storage_model_Language" WHERE ("Code" op ?) ORDER BY rowid LIMIT 10, with the
        // value as the only argument.
        Table table = store.table(query.queryClass);
        StringBuilder sql = new StringBuilder("SELECT " + JSON + " FROM " + table.name);
        List<String> args = new ArrayList<>();
        for (int i = 0; i < query.conditions.size(); i++) {
            sql.append(i == 0 ? " WHERE " : " AND ");
            appendCondition(sql, args, query.conditions.get(i));
        }
        // Ties on the order field, and queries without one, fall back to rowid for a stable order;
        // a null orderAscending counts as ascending.
        if (query.orderField != null) {
            sql.append(" ORDER BY ").append(quote(query.orderField))
                    .append(Boolean.FALSE.equals(query.orderAscending) ? " DESC" : " ASC").append(", rowid");
        } else {
            sql.append(" ORDER BY rowid");
        }
        // LIMIT is always written because SQLite accepts OFFSET only after a LIMIT; a negative
        // limit means no limit to SQLite.
        sql.append(" LIMIT ").append(limit);
        if (query.offset != null) {
            sql.append(" OFFSET ").append(query.offset);
        }
        return select(query.queryClass, sql.toString(), args.toArray(new String[0]));
    }

    private static void appendCondition(StringBuilder sql, List<String> args, Condition condition) {
        // Condition fields are column names such as Code or the id key, quoted so that any name is
        // valid SQL.
        String column = quote(condition.field);
        // NOT_EQUAL is the only operator treated as a negation. For null checks it swaps the test,
        // so a NULL-typed condition with NOT_EQUAL becomes IS NOT NULL.
        boolean negated = condition.operator == Operator.NOT_EQUAL;
        ValueType type = condition.getType();
        if (type == ValueType.NULL || type == ValueType.NOT_NULL) {
            sql.append(column).append((type == ValueType.NULL) != negated ? " IS NULL" : " IS NOT NULL");
            return;
        }
        List<String> values = new ArrayList<>();
        if (condition.hasMultipleValues()) {
            // The first non-null value list is used, in the order string, int, long, boolean.
            List<?> list = condition.stringValues != null ? condition.stringValues
                    : condition.intValues != null ? condition.intValues
                    : condition.longValues != null ? condition.longValues : condition.boolValues;
            for (Object value : list) {
                values.add(argument(value));
            }
            // EQUAL and NOT_EQUAL over several values become IN and NOT IN. For example, Code
            // EQUAL [en, fr] gives "Code" IN (?, ?) with the arguments en and fr.
            if (condition.operator == Operator.EQUAL || negated) {
                sql.append(column).append(negated ? " NOT IN (" : " IN (");
                for (int i = 0; i < values.size(); i++) {
                    sql.append(i == 0 ? "?" : ", ?");
                }
                sql.append(')');
                args.addAll(values);
                return;
            }
        } else {
            values.add(argument(condition.stringValue != null ? condition.stringValue
                    : condition.intValue != null ? condition.intValue
                    : condition.longValue != null ? condition.longValue : condition.boolValue));
        }
        // Any other operator is applied to every value, with the parts joined by AND: two values
        // give ("Age" op ? AND "Age" op ?). An empty list gives (1), which matches every row.
        sql.append('(');
        for (int i = 0; i < values.size(); i++) {
            sql.append(i == 0 ? "" : " AND ").append(column).append(' ').append(condition.operator.symbol).append(" ?");
        }
        sql.append(values.isEmpty() ? "1)" : ")");
        args.addAll(values);
    }

    /**
     * Booleans become 1 and 0, as putColumn stores them; the INTEGER affinity of a boolean column
     * turns these text arguments back into numbers before comparing.
     */
    private static String argument(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? "1" : "0";
        }
        return String.valueOf(value);
    }

    /**
     * Doubles any double quote inside the name, so a"b becomes "a""b" and the name cannot end the
     * quoted identifier.
     */
    private static String quote(String name) {
        return '"' + name.replace("\"", "\"\"") + '"';
    }

    private <T> List<T> select(Class<T> entityClass, String sql, String[] args) {
        List<T> result = new ArrayList<>();
        // Every statement passed here selects only the JSON column, so column 0 is the whole
        // serialized entity.
        Cursor cursor = store.db.rawQuery(sql, args);
        try {
            while (cursor.moveToNext()) {
                result.add(store.gson.fromJson(cursor.getString(0), entityClass));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /* Observing */

    @Override
    public <T extends Entity> Flowable<List<T>> observeList(Query<T> query) {
        // Runs the query on subscription and again after each save or delete that touched exactly
        // this class. A re-read runs on the thread that published the change.
        return store.changes(query.queryClass).map(changed -> list(query));
    }

    /**
     * Emits the first match; while nothing matches there is nothing to emit.
     */
    @Override
    public <T extends Entity> Flowable<T> observe(Query<T> query) {
        // A change that leaves no match emits nothing, so a subscriber keeps the last match it
        // saw.
        return store.changes(query.queryClass)
                .map(changed -> run(query, Math.min(query.limit, 1)))
                .filter(found -> !found.isEmpty())
                .map(found -> found.get(0));
    }

    @Override
    public <T extends Entity> Flowable<List<T>> query(Class<T> entityClass, int depth) {
        // Re-reads the whole class on each change, so every depth-taking observe method emits the
        // full list.
        return store.changes(entityClass).map(changed -> list(entityClass, depth));
    }

    @Override
    public <T extends Entity> Flowable<List<T>> observeLimit(Class<T> entityClass, int depth) {
        return query(entityClass, depth);
    }

    @Override
    public <T extends Entity> Flowable<List<T>> observeAll(Class<T> entityClass, int depth) {
        return query(entityClass, depth);
    }

    /* The shared database */

    private static final class Table {
        /**
         * The class name with dots and $ turned into underscores, then quoted:
         * app.storage.model.Language gives "app_storage_model_Language".
         */
        final String name;
        /** Every stored field, in declaration order from the top class down. */
        final List<Field> fields = new ArrayList<>();
        /**
         * Lets keyOf find the id field by name.
         */
        final Map<String, Field> fieldsByName = new HashMap<>();
        /** Column name to field, for the fields that have a column. */
        final Map<String, Field> columns = new LinkedHashMap<>();
        /**
         * SQL type of each column. Store.table also records here, as TEXT, any columns found in
         * the database that the class lacks.
         */
        final Map<String, String> columnTypes = new LinkedHashMap<>();

        Table(Class<?> entityClass) {
            name = quote(entityClass.getName().replace('.', '_').replace('$', '_'));
            List<Class<?>> hierarchy = new ArrayList<>();
            // Stops below Entity, so only fields of the entity's own classes are stored,
            // superclass fields first.
            for (Class<?> c = entityClass; c != null && c != Entity.class && c != Object.class; c = c.getSuperclass()) {
                hierarchy.add(0, c);
            }
            for (Class<?> c : hierarchy) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    // Static, transient and compiler-made fields are left out of both the columns
                    // and the walk for held entities; Gson also skips static and transient fields
                    // by default.
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                    fieldsByName.put(field.getName(), field);
                    String type = columnType(field.getType());
                    if (type != null) {
                        Entity.Column named = field.getAnnotation(Entity.Column.class);
                        // Without an annotation the field name is capitalized, so subjectCode
                        // becomes SubjectCode, the name conditions use.
                        String column = named != null ? named.value()
                                : Character.toUpperCase(field.getName().charAt(0)) + field.getName().substring(1);
                        // The first field to claim a name keeps it, which is the superclass field
                        // when a subclass repeats the name. Fields named like the two fixed
                        // columns get no column.
                        if (!columns.containsKey(column) && !column.equals(KEY) && !column.equals(JSON)) {
                            columns.put(column, field);
                            columnTypes.put(column, type);
                        }
                    }
                }
            }
        }

        /**
         * char and Character count as TEXT because putColumn writes them as text, and every other
         * primitive, boolean included, is INTEGER. Fields of any other type, such as lists or held
         * entities, get no column and live only in the JSON.
         */
        private static String columnType(Class<?> type) {
            if (type == String.class || type == char.class || type == Character.class || type.isEnum()) {
                return "TEXT";
            }
            if (type == float.class || type == double.class || type == Float.class || type == Double.class) {
                return "REAL";
            }
            if (type.isPrimitive() || type == Boolean.class || Number.class.isAssignableFrom(type)
                    || Date.class.isAssignableFrom(type) || Calendar.class.isAssignableFrom(type)) {
                return "INTEGER";
            }
            return null;
        }
    }

    private static final class Store {
        final SQLiteDatabase db;
        /**
         * One Gson per store, shared by writes and reads, so dates round-trip through DateAdapter.
         */
        final Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new DateAdapter()).create();
        /**
         * Tables already created or checked on this connection; table() fills it once per class.
         */
        final Map<Class<?>, Table> tables = new HashMap<>();
        /**
         * Serialized so that saves on several threads may publish change notices at the same time.
         */
        final FlowableProcessor<Class<?>> changes = PublishProcessor.<Class<?>>create().toSerialized();

        Store(SQLiteDatabase db) {
            this.db = db;
        }

        /**
         * The table of an entity class, created (or given the columns it lacks) on first use.
         */
        synchronized Table table(Class<?> entityClass) {
            Table table = tables.get(entityClass);
            if (table == null) {
                table = new Table(entityClass);
                // Creates the table with every column when it is new. If the table already exists,
                // the statement does nothing and the steps below widen it.
                StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table.name
                        + " (" + KEY + " TEXT PRIMARY KEY, " + JSON + " TEXT");
                for (Map.Entry<String, String> column : table.columnTypes.entrySet()) {
                    sql.append(", ").append(quote(column.getKey())).append(' ').append(column.getValue());
                }
                db.execSQL(sql.append(')').toString());
                Set<String> existing = new HashSet<>();
                // Column 1 of table_info is the column name.
                Cursor cursor = db.rawQuery("PRAGMA table_info(" + table.name + ")", new String[0]);
                try {
                    while (cursor.moveToNext()) {
                        existing.add(cursor.getString(1));
                    }
                } finally {
                    cursor.close();
                }
                for (Map.Entry<String, String> column : table.columnTypes.entrySet()) {
                    if (!existing.contains(column.getKey())) {
                        db.execSQL("ALTER TABLE " + table.name + " ADD COLUMN " + quote(column.getKey()) + ' ' + column.getValue());
                    }
                }
                // Columns already in the database that this class does not define, such as an
                // id-key column added by column() in an earlier run, are recorded here. Otherwise
                // column() would try to add them again, and SQLite rejects a duplicate column.
                for (String column : existing) {
                    if (!column.equals(KEY) && !column.equals(JSON) && !table.columnTypes.containsKey(column)) {
                        table.columnTypes.put(column, "TEXT");
                    }
                }
                tables.put(entityClass, table);
            }
            return table;
        }

        /** Adds a text column the table lacks. */
        synchronized void column(Table table, String column) {
            // Checks only the cached types, so it relies on table() having recorded every existing
            // column.
            if (!table.columnTypes.containsKey(column)) {
                db.execSQL("ALTER TABLE " + table.name + " ADD COLUMN " + quote(column) + " TEXT");
                table.columnTypes.put(column, "TEXT");
            }
        }

        /**
         * Publishes one notice per touched class; it is called after the transaction and outside
         * the store lock.
         */
        void changed(Set<Class<?>> touched) {
            for (Class<?> entityClass : touched) {
                changes.onNext(entityClass);
            }
        }

        /**
         * Emits once on subscription and once after each change to the class.
         */
        Flowable<Class<?>> changes(Class<?> entityClass) {
            // Matches on the exact class, so saving a subclass does not notify observers of its
            // superclass. onBackpressureLatest keeps only the newest notice for a slow subscriber,
            // which is enough because every notice triggers a full re-read; startWith makes each
            // subscriber read once right away.
            return changes.filter(changed -> changed == entityClass)
                    .onBackpressureLatest()
                    .startWith(entityClass);
        }
    }

    /** Dates kept as milliseconds, so that they read back exactly. */
    private static final class DateAdapter extends TypeAdapter<Date> {
        @Override
        public void write(JsonWriter out, Date value) throws IOException {
            // A null date is written as JSON null and read back as null, not as a zero timestamp.
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value.getTime());
            }
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return new Date(in.nextLong());
        }
    }
}
