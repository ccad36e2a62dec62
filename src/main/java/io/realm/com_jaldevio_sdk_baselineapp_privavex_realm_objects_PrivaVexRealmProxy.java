/*
 * Maps PrivaVex model objects onto rows of the "PrivaVex" table. It provides a proxy subclass
 * whose getters and setters read and write one bound row, plus static routines that copy, insert,
 * update, detach and parse these objects from JSON. PrivaVexColumnInfo holds the column indices
 * that every accessor and bulk routine addresses. A proxy takes its realm, row and column info
 * from the shared BaseRealm object context, which callers fill just before constructing a proxy
 * and clear right after, so that set-construct-clear order must be kept. The food link is handed
 * to the matching routines of the RealmFood proxy, which share the caller's cache so each source
 * object maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex;
import com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood;

import generated.outline.support.helper.ProxyHelper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is bound to one row, and all reads and writes go through proxyState, which must be
 * populated from the object context before any accessor runs.
 */
public class com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy extends com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex
    implements RealmObjectProxy, com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface {

    /**
     * Column indices are resolved from the opened schema at runtime rather than fixed, so
     * accessors address the right column whatever order the stored table uses.
     */
    public static final class PrivaVexColumnInfo extends ColumnInfo {

        /**
         * Index of the primary key column, which copyOrUpdate, insert, insertOrUpdate and the JSON
         * import search with findFirstString.
         */
        public long idIndex;
        public long foodIdIndex;
        public long quantityIndex;
        public long dateIndex;
        public long mealTypeIndex;
        public long metricTypeIndex;
        /**
         * Index of the link column, which stores the row index of a RealmFood rather than a plain
         * value.
         */
        public long foodIndex;
        /**
         * Read from the schema and passed to OsObjectBuilder in copy and update as the column
         * bound for the builder.
         */
        public long maxColumnIndexValue;

        /**
         * super(7) matches the seven properties registered below. Each addColumnDetails call looks
         * up that property in the "PrivaVex" object schema and returns its column index.
         */
        public PrivaVexColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PrivaVex");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.foodIdIndex = addColumnDetails("foodId", "foodId", objectSchemaInfo);
            this.quantityIndex = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.mealTypeIndex = addColumnDetails("mealType", "mealType", objectSchemaInfo);
            this.metricTypeIndex = addColumnDetails("metricType", "metricType", objectSchemaInfo);
            this.foodIndex = addColumnDetails("food", "food", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of another column info. src must really be a PrivaVexColumnInfo, or the
         * cast in copy(ColumnInfo, ColumnInfo) throws ClassCastException.
         */
        public PrivaVexColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance carrying the same indices, with the mutability the caller asks
         * for.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PrivaVexColumnInfo(this, mutable);
        }

        /**
         * Copies every index field, maxColumnIndexValue included; a field added to this class must
         * also be added here, or copies keep the default zero for it.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PrivaVexColumnInfo src = (PrivaVexColumnInfo) rawSrc;
            final PrivaVexColumnInfo dst = (PrivaVexColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.foodIdIndex = src.foodIdIndex;
            dst.quantityIndex = src.quantityIndex;
            dst.dateIndex = src.dateIndex;
            dst.mealTypeIndex = src.mealTypeIndex;
            dst.metricTypeIndex = src.metricTypeIndex;
            dst.foodIndex = src.foodIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo returns this same instance
     * on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext; every accessor finds its column through it.
     */
    public PrivaVexColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it then holds the realm, the bound row, the
     * accept-default flag and the excluded field names.
     */
    public ProxyState<com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex> proxyState;

    /**
     * Relies on proxyState already being set when this body runs, since a null proxyState would
     * make this call throw NullPointerException. After it, isUnderConstruction no longer holds, so
     * setters stop taking their construction branch and write through the live row.
     */
    public com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early on a second call, so a proxy is never rebound to another row. Otherwise it
     * copies realm, row, column info, accept-default flag and excluded fields out of the current
     * object context, which holds useful values only while a caller has set it.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PrivaVexColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid runs before every read, so a closed or unusable realm fails here rather
        // than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Setting id during construction is silently dropped, and at any other time it throws, so a
     * row gets its key only when it is created, for example through createObjectInternal or
     * OsObjectBuilder.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        throw ProxyHelper.primaryKeyChangeException(proxyState, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$foodId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.foodIdIndex);
    }

    @Override
    public void realmSet$foodId(String value) {
        // During construction the value is written only when the context accepts default values;
        // otherwise it is dropped so the values the caller sets afterwards stand.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A row under construction is written through its table with an explicit row index,
            // not through the row accessor used in the branch below.
            final Row row = proxyState.getRow$realm();
            // foodId is non-nullable, so null is rejected in both branches before any write; JSON
            // input with "foodId": null therefore ends in this exception.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'foodId' to null.");
            }
            row.getTable().setString(columnInfo.foodIdIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction, each write first checks that the realm is still usable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'foodId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.foodIdIndex, value);
    }

    @Override
    public double realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.quantityIndex);
    }

    @Override
    public void realmSet$quantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.quantityIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.quantityIndex, value);
    }

    @Override
    public long realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dateIndex, value);
    }

    @Override
    public int realmGet$mealType() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the cast keeps only its low 32 bits, so a stored 4294967297
        // reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.mealTypeIndex);
    }

    @Override
    public void realmSet$mealType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mealTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mealTypeIndex, value);
    }

    @Override
    public int realmGet$metricType() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing as mealType: only the low 32 bits of the stored long are returned.
        return (int) proxyState.getRow$realm().getLong(columnInfo.metricTypeIndex);
    }

    @Override
    public void realmSet$metricType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.metricTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.metricTypeIndex, value);
    }

    @Override
    public com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood realmGet$food() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null without touching the RealmFood table.
        if (proxyState.getRow$realm().isNullLink(columnInfo.foodIndex)) {
            return null;
        }
        // Otherwise the linked row index is turned into a RealmFood from the same realm, with
        // default values not accepted and no excluded fields.
        return proxyState.getRealm$realm().get(com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood.class, proxyState.getRow$realm().getLink(columnInfo.foodIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$food(com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are skipped here because the caller sets them afterwards;
            // createOrUpdateUsingJsonObject adds "food" when the JSON carries that key.
            if (proxyState.getExcludeFields$realm().contains("food")) {
                return;
            }
            // A link needs a row index, so an unmanaged RealmFood is first copied into the realm
            // and the managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.foodIndex);
            } else {
                // Validates the value before its row index is read for the link.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.foodIndex, row.getIndex(), ProxyHelper.getRowIndex((RealmObjectProxy) value), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the link; otherwise the row index of the value's own bound row is stored.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.foodIndex);
        } else {
            // The value is cast to RealmObjectProxy, so it must already be managed;
            // checkValidObject runs first.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.foodIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // This declares seven persisted properties and no computed ones. The counts must agree
        // with the columns added in PrivaVexColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PrivaVex", 7, 0);
        // id is the only property registered with the primary key and index flags set, which is
        // the column findFirstString searches in the lookups below.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("foodId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("quantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("date", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("mealType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("metricType", RealmFieldType.INTEGER, false, false, true);
        // A link property names its target table, so a "RealmFood" table must exist in the same
        // schema.
        builder.addPersistedLinkProperty("food", RealmFieldType.OBJECT, "RealmFood");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema that was actually opened, so the indices reflect the stored table.
     */
    public static PrivaVexColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PrivaVexColumnInfo(schemaInfo);
    }

    /**
     * This name must match the table name used in the schema, which is "PrivaVex".
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Keeps the table name as a constant so getSimpleClassName and other callers read one value.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PrivaVex";
    }

    /**
     * Returns a managed PrivaVex populated from json. With update true and a non-null "id"
     * matching a row, that row is reused; otherwise a new row is created with the given key, and a
     * missing "id" key throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity one, because "food" is the only field this method ever excludes.
        final ArrayList<String> excludeFields = new ArrayList<String>(1);
        com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex obj = null;
        if (update) {
            Table table = realm.getTable(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class);
            long pkColumnIndex = ((PrivaVexColumnInfo) realm.getSchema().getColumnInfo(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // A null "id" skips the lookup, so rowIndex stays NO_MATCH and a new object is created
            // further down.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set just before the proxy constructor and cleared in finally, so
                // a failure cannot leave this row in the context for the next proxy constructed.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Marking "food" as excluded makes realmSet$food skip it while the object is created,
            // because the link is set from the JSON further down.
            if (json.has("food")) {
                excludeFields.add("food");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null is passed on as a null primary key value rather than
                    // rejected here.
                    obj = (io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy) realm.createObjectInternal(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy) realm.createObjectInternal(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Only keys present in json are applied; absent ones keep what the row already holds or
        // its creation defaults.
        if (json.has("foodId")) {
            if (json.isNull("foodId")) {
                ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) obj).realmSet$foodId(null);
            } else {
                ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) obj).realmSet$foodId((String) json.getString("foodId"));
            }
        }
        // Non-nullable numeric fields reject an explicit JSON null with IllegalArgumentException
        // before any setter runs.
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
            } else {
                ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) obj).realmSet$quantity((double) json.getDouble("quantity"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            } else {
                ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) obj).realmSet$date((long) json.getLong("date"));
            }
        }
        if (json.has("mealType")) {
            if (json.isNull("mealType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mealType' to null.");
            } else {
                ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) obj).realmSet$mealType((int) json.getInt("mealType"));
            }
        }
        if (json.has("metricType")) {
            if (json.isNull("metricType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'metricType' to null.");
            } else {
                ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) obj).realmSet$metricType((int) json.getInt("metricType"));
            }
        }
        // A null "food" clears the link; an object value is created or updated recursively with
        // the same update flag and then linked.
        if (json.has("food")) {
            if (json.isNull("food")) {
                ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) obj).realmSet$food(null);
            } else {
                com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood foodObj = com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("food"), update);
                ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) obj).realmSet$food(foodObj);
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged PrivaVex and copies it into realm only at the end,
     * so nothing reaches the realm if parsing throws midway.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when the "id" key is seen, even with a null value; the key must appear for the
        // object to be accepted.
        boolean jsonHasPrimaryKey = false;
        final com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex obj = new com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token is consumed with skipValue because the setter receives null without
                // reading from the reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("foodId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) obj).realmSet$foodId(null);
                } else {
                    ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) obj).realmSet$foodId((String) reader.nextString());
                }
            } else if (name.equals("quantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The exception is built from the reader by ProxyHelper and thrown, so a null
                    // quantity aborts the whole parse before copyToRealm.
                    throw ProxyHelper.nonNullableFieldException(reader, "Trying to set non-nullable field 'quantity' to null.");
                } else {
                    ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) obj).realmSet$quantity((double) reader.nextDouble());
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ProxyHelper.nonNullableFieldException(reader, "Trying to set non-nullable field 'date' to null.");
                } else {
                    ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) obj).realmSet$date((long) reader.nextLong());
                }
            } else if (name.equals("mealType")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ProxyHelper.nonNullableFieldException(reader, "Trying to set non-nullable field 'mealType' to null.");
                } else {
                    ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) obj).realmSet$mealType((int) reader.nextInt());
                }
            } else if (name.equals("metricType")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ProxyHelper.nonNullableFieldException(reader, "Trying to set non-nullable field 'metricType' to null.");
                } else {
                    ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) obj).realmSet$metricType((int) reader.nextInt());
                }
            } else if (name.equals("food")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) obj).realmSet$food(null);
                } else {
                    // The nested call consumes the whole nested object from the same reader,
                    // leaving it at the next name of this object.
                    com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood foodObj = com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) obj).realmSet$food(foodObj);
                }
            } else {
                // Unknown names are skipped together with their values, so extra JSON keys are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the whole object is read before a missing key is
        // reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm creates the row and returns its managed copy; the unmanaged obj itself is
        // not returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy for an existing row. The context is filled with realm, row and column info
     * just before construction and cleared just after, the window in which
     * realm$injectObjectContext can read it.
     */
    public static com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PrivaVex.class), false, Collections.<String>emptyList());
        com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy proxyObject = new com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed equivalent of object. A proxy from another thread throws, one already in a
     * realm at the same path comes back unchanged, and one already in cache returns its cached
     * copy; otherwise update or copy decides between overwriting and inserting.
     */
    public static com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex copyOrUpdate(Realm realm, PrivaVexColumnInfo columnInfo, com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so even an object at the same path but
                // from another thread is rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one operation, so an object
        // reached twice through links is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex) cachedRealmObject;
        }

        com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) object).realmGet$id();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            // A miss falls back to copy, which creates a new row even though update was requested.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy();
                    // Cached before update runs, so links reached during the update that point
                    // back to object resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // With update true and an existing row whose id equals the object's id, update overwrites
        // that row; with update false, or with no such row, copy inserts a new one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's scalar fields with OsObjectBuilder, then sets the food
     * link. The caller's flags go straight to the builder.
     */
    public static com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex copy(Realm realm, PrivaVexColumnInfo columnInfo, com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex) cachedRealmObject;
        }

        Table table = realm.getTable(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class);
        // maxColumnIndexValue bounds the builder so every column index added below fits.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.idIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.foodIdIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) newObject).realmGet$foodId());
        builder.addDouble(columnInfo.quantityIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) newObject).realmGet$quantity());
        builder.addInteger(columnInfo.dateIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) newObject).realmGet$date());
        builder.addInteger(columnInfo.mealTypeIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) newObject).realmGet$mealType());
        builder.addInteger(columnInfo.metricTypeIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) newObject).realmGet$metricType());

        // createNewObject writes the row and newProxyInstance binds a proxy to it.
        com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Cached before the food link is followed, so a lookup of newObject in the same cache
        // during the nested copy returns this proxy instead of creating a second row.
        cache.put(newObject, realmObject);

        com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood foodObj = ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) newObject).realmGet$food();
        if (foodObj == null) {
            ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) realmObject).realmSet$food(null);
        } else {
            // A RealmFood already copied in this operation is reused rather than copied again.
            com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood cachefood = (com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood) cache.get(foodObj);
            if (cachefood != null) {
                ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) realmObject).realmSet$food(cachefood);
            } else {
                // Otherwise the RealmFood is copied or updated with the same update flag, cache
                // and flags.
                com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy.RealmFoodColumnInfo columnInfoRealmFood = (com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy.RealmFoodColumnInfo) realm.getSchema().getColumnInfo(com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood.class);
                ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) realmObject).realmSet$food(com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy.copyOrUpdate(realm, columnInfoRealmFood, foodObj, update, cache, flags));
            }
        }
        return realmObject;
    }

    /**
     * Writes object through native table calls without creating proxies and returns its row index.
     * An object already managed in a realm at the same path is not written; its current row index
     * is returned.
     */
    public static long insert(Realm realm, com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex object, Map<RealmModel,Long> cache) {
        if (((object instanceof RealmObjectProxy) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ProxyHelper.getRealmPath((RealmObjectProxy) object).equals(realm.getPath()))) {
            return ProxyHelper.getRowIndex((RealmObjectProxy) object);
        }
        Table table = realm.getTable(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class);
        long tableNativePtr = table.getNativePtr();
        PrivaVexColumnInfo columnInfo = (PrivaVexColumnInfo) realm.getSchema().getColumnInfo(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) object).realmGet$id();
        // A null id skips the search, so rowIndex stays NO_MATCH and a row with a null key is
        // created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A match means the key already exists, which throws, so insert never overwrites a row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the food link, so a nested insert that reaches this object again finds
        // its row in the cache.
        cache.put(object, rowIndex);
        String realmGet$foodId = ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface)object).realmGet$foodId();
        // A null foodId is skipped, leaving the column as createRowWithPrimaryKey made it.
        if (realmGet$foodId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.foodIdIndex, rowIndex, realmGet$foodId, false);
        }
        // Scalar values are written unconditionally, zero included.
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, rowIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface)object).realmGet$quantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface)object).realmGet$date(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mealTypeIndex, rowIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface)object).realmGet$mealType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.metricTypeIndex, rowIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface)object).realmGet$metricType(), false);

        com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood foodObj = ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface)object).realmGet$food();
        // A RealmFood not yet in cache is inserted first to obtain the row index the link needs; a
        // null food leaves the link untouched.
        if (foodObj != null) {
            Long cachefood = cache.get(foodObj);
            if (cachefood == null) {
                cachefood = com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy.insert(realm, foodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.foodIndex, rowIndex, cachefood, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are fetched once and reused
     * for every object. Objects already in cache are skipped, so one repeated in the iterator is
     * written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class);
        long tableNativePtr = table.getNativePtr();
        PrivaVexColumnInfo columnInfo = (PrivaVexColumnInfo) realm.getSchema().getColumnInfo(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex object = null;
        while (objects.hasNext()) {
            object = (com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object from a realm at the same path is only recorded with its current
                // row index and not written.
                if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ProxyHelper.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) object).realmGet$id();
                // rowIndex is reset for each object; the else branch keeps a null key from reusing
                // the previous object's row index.
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                } else {
                    rowIndex = Table.NO_MATCH;
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate key throws, ending the batch with the earlier objects already
                    // written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$foodId = ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface)object).realmGet$foodId();
                if (realmGet$foodId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.foodIdIndex, rowIndex, realmGet$foodId, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, rowIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface)object).realmGet$quantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface)object).realmGet$date(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mealTypeIndex, rowIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface)object).realmGet$mealType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.metricTypeIndex, rowIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface)object).realmGet$metricType(), false);

                com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood foodObj = ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface)object).realmGet$food();
                if (foodObj != null) {
                    Long cachefood = cache.get(foodObj);
                    if (cachefood == null) {
                        cachefood = com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy.insert(realm, foodObj, cache);
                    }
                    table.setLink(columnInfo.foodIndex, rowIndex, cachefood, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of rejected, and a
     * null foodId or food clears the column or link rather than leaving it untouched.
     */
    public static long insertOrUpdate(Realm realm, com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex object, Map<RealmModel,Long> cache) {
        if (((object instanceof RealmObjectProxy) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ProxyHelper.getRealmPath((RealmObjectProxy) object).equals(realm.getPath()))) {
            return ProxyHelper.getRowIndex((RealmObjectProxy) object);
        }
        Table table = realm.getTable(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class);
        long tableNativePtr = table.getNativePtr();
        PrivaVexColumnInfo columnInfo = (PrivaVexColumnInfo) realm.getSchema().getColumnInfo(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a miss creates a row; a match reuses the found row and every field below is written
        // over it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$foodId = ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface)object).realmGet$foodId();
        if (realmGet$foodId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.foodIdIndex, rowIndex, realmGet$foodId, false);
        } else {
            // Clears foodId so a value left in a reused row does not survive the overwrite.
            Table.nativeSetNull(tableNativePtr, columnInfo.foodIdIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, rowIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface)object).realmGet$quantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface)object).realmGet$date(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mealTypeIndex, rowIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface)object).realmGet$mealType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.metricTypeIndex, rowIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface)object).realmGet$metricType(), false);

        com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood foodObj = ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface)object).realmGet$food();
        if (foodObj != null) {
            Long cachefood = cache.get(foodObj);
            if (cachefood == null) {
                // The nested RealmFood is also inserted or updated, matching this object's mode.
                cachefood = com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy.insertOrUpdate(realm, foodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.foodIndex, rowIndex, cachefood, false);
        } else {
            // Clears any link a reused row may still hold.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.foodIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing one table lookup and the cache across all objects;
     * objects already in cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class);
        long tableNativePtr = table.getNativePtr();
        PrivaVexColumnInfo columnInfo = (PrivaVexColumnInfo) realm.getSchema().getColumnInfo(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex object = null;
        while (objects.hasNext()) {
            object = (com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex) objects.next();
            if(!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ProxyHelper.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                } else {
                    // Reset for each object so a null key does not inherit the previous object's
                    // row index.
                    rowIndex = Table.NO_MATCH;
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$foodId = ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface)object).realmGet$foodId();
                if (realmGet$foodId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.foodIdIndex, rowIndex, realmGet$foodId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.foodIdIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, rowIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface)object).realmGet$quantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface)object).realmGet$date(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mealTypeIndex, rowIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface)object).realmGet$mealType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.metricTypeIndex, rowIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface)object).realmGet$metricType(), false);

                com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood foodObj = ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface)object).realmGet$food();
                if (foodObj != null) {
                    Long cachefood = cache.get(foodObj);
                    if (cachefood == null) {
                        cachefood = com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy.insertOrUpdate(realm, foodObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.foodIndex, rowIndex, cachefood, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.foodIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Returns an unmanaged copy of realmObject, following links down to maxDepth. The cache
     * records the shallowest depth at which each source object was copied, so shared or cyclic
     * links reuse one copy.
     */
    public static com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex createDetachedCopy(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth or for null input the result is null; with maxDepth 0, for example, the
        // scalars are copied at depth 0 but the food call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex)cachedObject.object;
            }
            // Seen before only at a deeper level: the same copy is refilled and minDepth lowered,
            // so links cut off earlier may now fit. With maxDepth 2, an object first reached at
            // depth 2 got a null food; reached again at depth 1, its food is copied at depth 2.
            unmanagedObject = (com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex();
            // Cached before its fields are copied, so a cycle leading back to realmObject returns
            // this copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) unmanagedObject).realmSet$id(((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) realmObject).realmGet$id());
        ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) unmanagedObject).realmSet$foodId(((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) realmObject).realmGet$foodId());
        ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) unmanagedObject).realmSet$quantity(((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) realmObject).realmGet$quantity());
        ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) unmanagedObject).realmSet$date(((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) realmObject).realmGet$date());
        ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) unmanagedObject).realmSet$mealType(((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) realmObject).realmGet$mealType());
        ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) unmanagedObject).realmSet$metricType(((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) realmObject).realmGet$metricType());

        // Deep copy of food
        ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) unmanagedObject).realmSet$food(com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy.createDetachedCopy(((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) realmObject).realmGet$food(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the row already bound to realmObject with every field of newObject, id included,
     * and returns realmObject. A nested RealmFood is always copied with update true, however this
     * method was reached.
     */
    public static com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex update(Realm realm, PrivaVexColumnInfo columnInfo, com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex realmObject, com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.idIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.foodIdIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) newObject).realmGet$foodId());
        builder.addDouble(columnInfo.quantityIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) newObject).realmGet$quantity());
        builder.addInteger(columnInfo.dateIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) newObject).realmGet$date());
        builder.addInteger(columnInfo.mealTypeIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) newObject).realmGet$mealType());
        builder.addInteger(columnInfo.metricTypeIndex, ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) newObject).realmGet$metricType());

        com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood foodObj = ((com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxyInterface) newObject).realmGet$food();
        if (foodObj == null) {
            // A null food adds null for the link column so the existing link is cleared.
            builder.addNull(columnInfo.foodIndex);
        } else {
            com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood cachefood = (com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood) cache.get(foodObj);
            if (cachefood != null) {
                builder.addObject(columnInfo.foodIndex, cachefood);
            } else {
                com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy.RealmFoodColumnInfo columnInfoRealmFood = (com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy.RealmFoodColumnInfo) realm.getSchema().getColumnInfo(com.jaldevio.sdk.baselineapp.privavex.realm.objects.RealmFood.class);
                builder.addObject(columnInfo.foodIndex, com_jaldevio_sdk_baselineapp_privavex_realm_objects_RealmFoodRealmProxy.copyOrUpdate(realm, columnInfoRealmFood, foodObj, true, cache, flags));
            }
        }

        // The values collected above are applied to the existing object by this call; realmObject
        // stays bound to that row.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy returns a fixed string without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PrivaVex = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{foodId:");
        stringBuilder.append(realmGet$foodId() != null ? realmGet$foodId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mealType:");
        stringBuilder.append(realmGet$mealType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{metricType:");
        stringBuilder.append(realmGet$metricType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{food:");
        // Only the linked type name is printed, not its contents, so toString never walks into the
        // RealmFood row.
        stringBuilder.append(realmGet$food() != null ? "RealmFood" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState to code that handles objects only as RealmObjectProxy, such as
     * copyOrUpdate and insert.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row index, the same three values equals compares, so
        // equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = ProxyHelper.getTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by xoring its high and low halves; for row
        // 4294967297 both halves are 1 and this term is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so an unmanaged PrivaVex or any subclass never equals
        // a proxy, even when every field matches.
        if (o == null || com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy.class != o.getClass()) {
            return false;
        }
        com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy otherProxy = (com_jaldevio_sdk_baselineapp_privavex_realm_objects_PrivaVexRealmProxy) o;

        // Two proxies are equal when they share realm path, table name and row index, even as
        // separate Java objects; field values are never compared.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherProxy.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = ProxyHelper.getTableName(proxyState);
        String otherTableName = ProxyHelper.getTableName(otherProxy.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Row indices are compared last, only after the path and table checks have passed.
        return proxyState.getRow$realm().getIndex() == otherProxy.proxyState.getRow$realm().getIndex();
    }
}
