/*
 * Routes Realm persistence operations to the proxy class of each of three model types: RealmFood,
 * Food and PrivaVex. Each method works out a model class, compares it against the three classes in
 * the same fixed if/else order and calls the matching proxy's static method; any other class ends
 * in getMissingProxyClassException. Methods given an object take the class from the instance,
 * using the superclass when the instance is already a proxy, while methods given a Class first
 * pass it through checkClass. The collection inserts route once, by the first element, and hand
 * the rest of the iterator to that proxy with one shared cache. Supporting another model means
 * adding a branch to every chain as well as entries in MODEL_CLASSES and the expected-schema map,
 * or that model falls through to the exception.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Every routing chain below and MODEL_CLASSES name the same three classes; keep them in step when
 * adding or removing a model.
 */
@io.realm.annotations.RealmModule
public class PrivaVexRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Fixed set of the three model classes, built once at class load and exposed read-only through
     * getModelClasses.
     */
    public static final java.util.Set<java.lang.Class<? extends io.realm.RealmModel>> MODEL_CLASSES;
    static {
        // Sized for the three entries added below.
        java.util.Set<java.lang.Class<? extends io.realm.RealmModel>> modelClasses = new java.util.HashSet<>(3);
        modelClasses.add(com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood.class);
        modelClasses.add(com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food.class);
        modelClasses.add(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class);
        // Wrapped as unmodifiable so callers of getModelClasses cannot add or remove classes from
        // the shared static set.
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Copies obj into the realm, or updates an existing row when update is true. The proxy
     * receives the column info for the model class, taken from the realm's schema, along with the
     * cache and import flags. clazz.cast turns the proxy's return value back into the caller's
     * type E.
     */
    @Override
    public <E extends io.realm.RealmModel> E copyOrUpdate(io.realm.Realm realm, E obj, boolean update, java.util.Map<io.realm.RealmModel,io.realm.internal.RealmObjectProxy> cache, java.util.Set<io.realm.ImportFlag> flags) {
        // Proxies are subclasses of the model class, so route by the superclass for them.
        @SuppressWarnings("unchecked") final Class<E> clazz = (Class<E>) ((obj instanceof io.realm.internal.RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());
        if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood.class)) {
            // The column info comes from the realm's schema and is cast to the proxy's own
            // column-info type; that proxy's copyOrUpdate needs this exact type.
            io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy.RealmFoodColumnInfo columnInfo = (io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy.RealmFoodColumnInfo) realm.getSchema().getColumnInfo(com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood.class);
            return clazz.cast(io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy.copyOrUpdate(realm, columnInfo, (com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food.class)) {
            io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_FoodRealmProxy.FoodColumnInfo columnInfo = (io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_FoodRealmProxy.FoodColumnInfo) realm.getSchema().getColumnInfo(com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food.class);
            return clazz.cast(io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_FoodRealmProxy.copyOrUpdate(realm, columnInfo, (com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class)) {
            io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy.PrivaVexColumnInfo columnInfo = (io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy.PrivaVexColumnInfo) realm.getSchema().getColumnInfo(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class);
            return clazz.cast(io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy.copyOrUpdate(realm, columnInfo, (com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex) obj, update, cache, flags));
        } else {
            // Reached for a class outside the three models, including a proxy whose superclass is
            // not one of them.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column index info for one model class from the given OsSchemaInfo by handing it
     * to that model's proxy.
     */
    @Override
    public io.realm.internal.ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, io.realm.internal.OsSchemaInfo osSchemaInfo) {
        // Runs before any routing, so the class is checked before the equality tests below.
        checkClass(clazz);

        if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood.class)) {
            return io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food.class)) {
            return io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_FoodRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class)) {
            return io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy.createColumnInfo(osSchemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, following links up to maxDepth levels, with
     * cache mapping objects already copied to their copies.
     */
    @Override
    public <E extends io.realm.RealmModel> E createDetachedCopy(E realmObject, int maxDepth, java.util.Map<io.realm.RealmModel, io.realm.internal.RealmObjectProxy.CacheData<io.realm.RealmModel>> cache) {
        // The class is always taken as the superclass, without the proxy test the other
        // object-routing methods use, so realmObject is expected to be a proxy instance whose
        // superclass is the model class.
        @SuppressWarnings("unchecked") final Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();
        if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood.class)) {
            // The 0 is the starting depth; the proxy compares it against maxDepth as it walks
            // linked objects.
            return clazz.cast(io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy.createDetachedCopy((com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food.class)) {
            return clazz.cast(io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_FoodRealmProxy.createDetachedCopy((com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class)) {
            return clazz.cast(io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy.createDetachedCopy((com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds an object of clazz from a JSON object, updating an existing row when update is true;
     * a JSONException from the proxy is passed on to the caller.
     */
    @Override
    public <E extends io.realm.RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, io.realm.Realm realm, org.json.JSONObject json, boolean update)
        throws org.json.JSONException {
        checkClass(clazz);

        if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood.class)) {
            return clazz.cast(io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food.class)) {
            return clazz.cast(io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_FoodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class)) {
            return clazz.cast(io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of clazz from an Android JsonReader stream; I/O errors from the reader are
     * passed on as IOException.
     */
    @Override
    public <E extends io.realm.RealmModel> E createUsingJsonStream(Class<E> clazz, io.realm.Realm realm, android.util.JsonReader reader)
        throws java.io.IOException {
        checkClass(clazz);

        if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood.class)) {
            return clazz.cast(io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food.class)) {
            return clazz.cast(io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_FoodRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class)) {
            return clazz.cast(io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Gathers what each proxy expects its table schema to look like, keyed by model class.
     */
    @Override
    public java.util.Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on each call, holding exactly three entries, one per model, so
        // callers may change it without affecting later calls.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(3);
        infoMap.put(com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood.class, io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food.class, io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_FoodRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class, io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the same unmodifiable set on every call, never a copy.
     */
    @Override
    public java.util.Set<java.lang.Class<? extends io.realm.RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Maps each model class to the fixed name string written here, which matches the class's
     * simple name; the class is checked by checkClass before the comparison.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood.class)) {
            return "RealmFood";
        } else if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food.class)) {
            return "Food";
        } else if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class)) {
            return "PrivaVex";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Adds one object as a new row through its proxy. cache maps objects already written to a long
     * value supplied by the proxy, so it is passed through unchanged.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Same proxy-or-plain rule as copyOrUpdate: a proxy routes by its superclass, any other
        // instance by its own class.
        @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof io.realm.internal.RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
        if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood.class)) {
            io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy.insert(realm, (com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood) object, cache);
        } else if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food.class)) {
            io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_FoodRealmProxy.insert(realm, (com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food) object, cache);
        } else if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class)) {
            io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy.insert(realm, (com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Like insert, except it calls the proxy's insertOrUpdate, which may update an existing row
     * rather than add a new one.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof io.realm.internal.RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());
        if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood.class)) {
            io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy.insertOrUpdate(realm, (com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood) obj, cache);
        } else if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food.class)) {
            io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_FoodRealmProxy.insertOrUpdate(realm, (com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food) obj, cache);
        } else if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class)) {
            io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy.insertOrUpdate(realm, (com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy instance for clazz bound to the given realm, row and column info. These
     * values reach the proxy through a shared object context, not through constructor arguments.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, io.realm.internal.ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and then filled and cleared around the construction
        // below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Filled before checkClass and before any proxy is constructed, so the values are
            // already set when a proxy is created.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood.class)) {
                return clazz.cast(new io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy());
            } else if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food.class)) {
                return clazz.cast(new io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_FoodRealmProxy());
            } else if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class)) {
                return clazz.cast(new io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on both return and throw, including the checkClass and missing-class paths, so
            // the realm, row and column info set above never remain in the context for a later
            // newInstance call.
            objectContext.clear();
        }
    }

    /**
     * Inserts a whole collection. Only the first element's class chooses the proxy: it is inserted
     * on its own, then the iterator, now past that element, is handed to the same proxy for the
     * rest. An empty collection makes no proxy call.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache is shared by the first element and the rest of the batch; its initial capacity
        // is the collection's size.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof io.realm.internal.RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood.class)) {
                io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy.insert(realm, (com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood) object, cache);
            } else if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food.class)) {
                io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_FoodRealmProxy.insert(realm, (com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food) object, cache);
            } else if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class)) {
                io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy.insert(realm, (com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection. For three Food objects, the first goes to the
            // single-object insert and the other two go to FoodRealmProxy with the same iterator
            // and cache.
            if (iterator.hasNext()) {
                if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood.class)) {
                    // All remaining elements go to the proxy chosen by the first element; the
                    // class of each later element is not checked here.
                    io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food.class)) {
                    io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_FoodRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class)) {
                    io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same two-step routing as the collection insert, but through each proxy's insertOrUpdate, so
     * rows that already exist may be updated instead of added.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Filled by the first element's insertOrUpdate and then reused for the rest of the batch.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof io.realm.internal.RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood.class)) {
                io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy.insertOrUpdate(realm, (com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood) object, cache);
            } else if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food.class)) {
                io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_FoodRealmProxy.insertOrUpdate(realm, (com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food) object, cache);
            } else if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class)) {
                io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy.insertOrUpdate(realm, (com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Runs only when more than the first element remains; the iterator continues from the
            // second element.
            if (iterator.hasNext()) {
                if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood.class)) {
                    io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food.class)) {
                    io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_FoodRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class)) {
                    io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Always returns true, with no condition on any state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
