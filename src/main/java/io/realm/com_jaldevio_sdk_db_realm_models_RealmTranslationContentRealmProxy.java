/*
 * Maps the RealmTranslationContent model onto a Realm table of seven nullable columns keyed by the
 * string Id, and lets one instance act as a live, managed view of a single row. Each instance is
 * bound at construction to a realm, a row and a column-index map taken from the thread's BaseRealm
 * object context, which the static factories here fill just before calling the constructor and
 * clear afterwards. Getters and setters read and write that row through the resolved column
 * indexes. The static methods move data in from org.json objects, from an Android JsonReader
 * stream, from unmanaged objects by copy or primary-key update, and by direct native inserts.
 * createDetachedCopy moves data back out into plain unmanaged objects, and equals and hashCode
 * follow row identity rather than field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldevio.sdk.db.realm.models.RealmTranslationContent;

import generated.outline.shared.helpers.ProxyHelper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so a proxy can be used wherever a RealmTranslationContent is expected,
 * overriding the seven field accessors to go to the bound row instead of Java fields. The
 * RealmObjectProxy side exposes proxyState, which the static helpers below use to tell whether an
 * object is already managed and by which realm.
 */
public class com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxy extends RealmTranslationContent
    implements RealmObjectProxy, com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface {

    /**
     * Holds the column index of each persisted field, looked up by name in the live schema, so
     * that accessors, inserts and builders never depend on fixed column positions.
     */
    public static final class RealmTranslationContentColumnInfo extends ColumnInfo {
        /**
         * Index of the Id column, the primary key; every lookup by key in this class searches this
         * column.
         */
        public long IdIndex;
        /**
         * The remaining index fields each locate one nullable column of the same name in the
         * table.
         */
        public long TranslationIdIndex;
        public long ContentIndex;
        public long TranslationContentStateIndex;
        public long LanguageIdIndex;
        public long IsPrimaryIndex;
        public long StateIndex;
        /**
         * Highest column index in the object schema; copy and update use it to size the
         * OsObjectBuilder that collects values by column index.
         */
        public long maxColumnIndexValue;

        public RealmTranslationContentColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes the count of seven columns registered below to the base class.
            super(7);
            // Looks the object schema up by the internal class name, which must match the name
            // given to the schema builder in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTranslationContent");
            // Each call pairs the Java field name with the stored column name, identical here, and
            // returns that column's index in the current schema.
            this.IdIndex = addColumnDetails("Id", "Id", objectSchemaInfo);
            this.TranslationIdIndex = addColumnDetails("TranslationId", "TranslationId", objectSchemaInfo);
            this.ContentIndex = addColumnDetails("Content", "Content", objectSchemaInfo);
            this.TranslationContentStateIndex = addColumnDetails("TranslationContentState", "TranslationContentState", objectSchemaInfo);
            this.LanguageIdIndex = addColumnDetails("LanguageId", "LanguageId", objectSchemaInfo);
            this.IsPrimaryIndex = addColumnDetails("IsPrimary", "IsPrimary", objectSchemaInfo);
            this.StateIndex = addColumnDetails("State", "State", objectSchemaInfo);
            // Read last, after all seven columns are registered.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of another column map, with mutable deciding whether the copy may change
         * later; the base constructor handles the shared details and copy(src, this) then fills
         * the index fields.
         */
        public RealmTranslationContentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Delegates to the copying constructor, so the new map starts with the same indexes as
            // this one.
            return new RealmTranslationContentColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be instances of this map class; the casts throw
            // ClassCastException for any other ColumnInfo type.
            final RealmTranslationContentColumnInfo src = (RealmTranslationContentColumnInfo) rawSrc;
            final RealmTranslationContentColumnInfo dst = (RealmTranslationContentColumnInfo) rawDst;
            dst.IdIndex = src.IdIndex;
            dst.TranslationIdIndex = src.TranslationIdIndex;
            dst.ContentIndex = src.ContentIndex;
            dst.TranslationContentStateIndex = src.TranslationContentStateIndex;
            dst.LanguageIdIndex = src.LanguageIdIndex;
            dst.IsPrimaryIndex = src.IsPrimaryIndex;
            dst.StateIndex = src.StateIndex;
            // maxColumnIndexValue is copied too, so builders sized from the destination match the
            // source.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for the bound realm; set in realm$injectObjectContext together with
     * proxyState and read by every accessor.
     */
    public RealmTranslationContentColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded fields for this instance; stays null
     * until realm$injectObjectContext runs.
     */
    public ProxyState<RealmTranslationContent> proxyState;

    /**
     * Expects proxyState to be set by realm$injectObjectContext before this body runs, which in
     * turn needs the thread's object context to be filled; the factories in this class set that
     * context right before calling new and clear it afterwards.
     */
    public com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxy() {
        // Marking construction finished switches every setter from its under-construction branch
        // to the managed-write branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps a second call from replacing a state that is already in place.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row and column map that the caller stored in the thread-local context;
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject all set it before
        // constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmTranslationContentColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<RealmTranslationContent>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag decides later whether field initializers that run during
        // construction may write to the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$Id() {
        // checkIfValid fails fast when the realm is closed or used from another thread, before the
        // row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Reads the key column at the index resolved from the schema; a null key comes back as
        // null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.IdIndex);
    }

    @Override
    public void realmSet$Id(String value) {
        // While the constructor is still running, a value the model's field initializer tries to
        // set for Id is dropped, because the key is fixed by the row the proxy is bound to.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // After construction the key is read-only: any call, even with the value already stored,
        // throws.
        throw ProxyHelper.newPrimaryKeyException(proxyState, "Primary key field 'Id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$TranslationId() {
        // Same validity check and row read as realmGet$Id, on the TranslationId column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TranslationIdIndex);
    }

    @Override
    public void realmSet$TranslationId(String value) {
        // During construction the write only goes through when the object context asked for
        // default values; otherwise field-initializer values are ignored and the row keeps what it
        // already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is written through its table so the trailing true flag can mark the value as
            // a default rather than a regular change.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.TranslationIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.TranslationIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Ordinary managed write; besides a valid realm, Realm requires an open write transaction
        // here.
        proxyState.getRealm$realm().checkIfValid();
        // Null becomes a null cell, which this nullable column allows.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TranslationIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.TranslationIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$Content() {
        // Plain row read of the Content column after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ContentIndex);
    }

    @Override
    public void realmSet$Content(String value) {
        // Same construction rules as realmSet$TranslationId, applied to the Content column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ContentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ContentIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Regular write path once construction has finished.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ContentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ContentIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$TranslationContentState() {
        // Plain row read of the TranslationContentState column after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TranslationContentStateIndex);
    }

    @Override
    public void realmSet$TranslationContentState(String value) {
        // Same construction rules as the other string setters, applied to TranslationContentState.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.TranslationContentStateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.TranslationContentStateIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Regular write path once construction has finished.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TranslationContentStateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.TranslationContentStateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$LanguageId() {
        // Plain row read of the LanguageId column after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.LanguageIdIndex);
    }

    @Override
    public void realmSet$LanguageId(String value) {
        // Same construction rules as the other string setters, applied to LanguageId.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.LanguageIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.LanguageIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Regular write path once construction has finished.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.LanguageIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.LanguageIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$IsPrimary() {
        proxyState.getRealm$realm().checkIfValid();
        // IsPrimary is nullable, so a null cell is checked first and returned as null instead of
        // being read as false.
        if (proxyState.getRow$realm().isNull(columnInfo.IsPrimaryIndex)) {
            return null;
        }
        // The primitive boolean from the row is autoboxed back to Boolean on return.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.IsPrimaryIndex);
    }

    @Override
    public void realmSet$IsPrimary(Boolean value) {
        // Same construction rules as the string setters; a null Boolean is stored as a null cell
        // rather than false.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.IsPrimaryIndex, row.getIndex(), true);
            } else {
                // The Boolean is unboxed here, which is safe because null was handled in the
                // branch above.
                row.getTable().setBoolean(columnInfo.IsPrimaryIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.IsPrimaryIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.IsPrimaryIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$State() {
        proxyState.getRealm$realm().checkIfValid();
        // State is nullable, so a null cell is returned as null rather than being read as 0.
        if (proxyState.getRow$realm().isNull(columnInfo.StateIndex)) {
            return null;
        }
        // The column holds a 64-bit long that is narrowed to int; a stored value of 4294967297
        // would come back as 1.
        return (java.lang.Integer) ((int) proxyState.getRow$realm().getLong(columnInfo.StateIndex));
    }

    @Override
    public void realmSet$State(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.StateIndex, row.getIndex(), true);
            } else {
                // The Integer is unboxed and widened to long for the column, so 3 is stored as 3L.
                row.getTable().setLong(columnInfo.StateIndex, row.getIndex(), (int) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.StateIndex);
        } else {
            // Same widening on the regular write path; null was already handled above.
            proxyState.getRow$realm().setLong(columnInfo.StateIndex, (int) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        // Lets Realm helpers reach the realm and row behind this object, as copyOrUpdate and the
        // insert methods do through RealmObjectProxy.
        return proxyState;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 and 0 count the persisted and computed properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmTranslationContent", 7, 0);
        // The flags after the type are primary key, indexed and required; Id is the indexed
        // primary key yet not required, so one row may hold a null key.
        builder.addPersistedProperty("Id", RealmFieldType.STRING, true, true, false);
        // The other six properties are neither keyed, indexed nor required, so each accepts null.
        builder.addPersistedProperty("TranslationId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("TranslationContentState", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("LanguageId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("IsPrimary", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("State", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built at class load; callers share it.
        return expectedObjectSchemaInfo;
    }

    public static RealmTranslationContentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves column indexes against the given schema by name, so the result matches that
        // file's actual column layout.
        return new RealmTranslationContentColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Same internal name as ClassNameHelper and the schema builder; the three must agree for
        // lookups to find the table.
        return "RealmTranslationContent";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmTranslationContent";
    }

    @SuppressWarnings("cast")
    public static RealmTranslationContent createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when objects are created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RealmTranslationContent.class);
            RealmTranslationContentColumnInfo columnInfo = (RealmTranslationContentColumnInfo) realm.getSchema().getColumnInfo(RealmTranslationContent.class);
            long pkColumnIndex = columnInfo.IdIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so a JSON without Id
            // searches for the row whose Id is null.
            if (json.isNull("Id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("Id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the existing row with acceptDefaultValue false, so the model's field
                    // initializers cannot overwrite stored values; the finally clears the
                    // thread-local context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmTranslationContent.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row holds the key.
        if (obj == null) {
            if (json.has("Id")) {
                if (json.isNull("Id")) {
                    // A JSON null Id creates the row with a null key; the true argument lets field
                    // initializers write their defaults during construction.
                    obj = (io.realm.com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxy) realm.createObjectInternal(RealmTranslationContent.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxy) realm.createObjectInternal(RealmTranslationContent.class, json.getString("Id"), true, excludeFields);
                }
            } else {
                // Creating a row needs a key, so a JSON lacking Id is rejected here; with update
                // true it may instead have matched a null-key row above and never reach this
                // point.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'Id'.");
            }
        }
        // The object is fully constructed by now, so each setter below takes its managed-write
        // path and needs an open write transaction.
        if (json.has("TranslationId")) {
            if (json.isNull("TranslationId")) {
                obj.realmSet$TranslationId(null);
            } else {
                obj.realmSet$TranslationId((String) json.getString("TranslationId"));
            }
        }
        if (json.has("Content")) {
            if (json.isNull("Content")) {
                obj.realmSet$Content(null);
            } else {
                obj.realmSet$Content((String) json.getString("Content"));
            }
        }
        if (json.has("TranslationContentState")) {
            if (json.isNull("TranslationContentState")) {
                obj.realmSet$TranslationContentState(null);
            } else {
                obj.realmSet$TranslationContentState((String) json.getString("TranslationContentState"));
            }
        }
        if (json.has("LanguageId")) {
            if (json.isNull("LanguageId")) {
                obj.realmSet$LanguageId(null);
            } else {
                obj.realmSet$LanguageId((String) json.getString("LanguageId"));
            }
        }
        if (json.has("IsPrimary")) {
            if (json.isNull("IsPrimary")) {
                obj.realmSet$IsPrimary(null);
            } else {
                // getBoolean accepts a JSON boolean or the strings true and false in any letter
                // case; other values raise JSONException.
                obj.realmSet$IsPrimary((boolean) json.getBoolean("IsPrimary"));
            }
        }
        if (json.has("State")) {
            if (json.isNull("State")) {
                obj.realmSet$State(null);
            } else {
                // getInt converts numbers with intValue, so 3.9 becomes 3; values that cannot be
                // read as a number raise JSONException.
                obj.realmSet$State((int) json.getInt("State"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static RealmTranslationContent createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are gathered into a plain unmanaged object first and copied into the realm only
        // after the whole JSON object has been read.
        RealmTranslationContent obj = new RealmTranslationContent();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Because obj is unmanaged, these calls go to the model's own field setters, not the
            // proxy setters above.
            if (name.equals("Id")) {
                // A JSON null must be consumed with skipValue before the next nextName call, or
                // the reader would reject that call.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$Id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$Id(null);
                }
                // Set even for a null Id, since the schema allows a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("TranslationId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$TranslationId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$TranslationId(null);
                }
            } else if (name.equals("Content")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$Content((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$Content(null);
                }
            } else if (name.equals("TranslationContentState")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$TranslationContentState((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$TranslationContentState(null);
                }
            } else if (name.equals("LanguageId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$LanguageId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$LanguageId(null);
                }
            } else if (name.equals("IsPrimary")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$IsPrimary((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$IsPrimary(null);
                }
            } else if (name.equals("State")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$State((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$State(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the object ends, so Id may appear anywhere among the keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'Id'.");
        }
        // Returns the managed copy made by copyToRealm, not the unmanaged obj.
        return realm.copyToRealm(obj);
    }

    public static RealmTranslationContent copyOrUpdate(Realm realm, RealmTranslationContentColumnInfo columnInfo, RealmTranslationContent object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a realm at the same path is returned as it is, without
        // copying; one from a realm owned by another thread is refused with an exception.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for the current operation,
        // so an object met twice is copied or updated only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmTranslationContent) cachedRealmObject;
        }

        com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update on, the source Id is looked up first; a null Id matches the row whose key is
        // null.
        if (canUpdate) {
            Table table = realm.getTable(RealmTranslationContent.class);
            long pkColumnIndex = columnInfo.IdIndex;
            String value = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$Id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Binds a proxy to the found row and caches it before update writes the new
                    // values into that row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row holds this key, so the object is copied as a new row even though update
                // was requested.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    @SuppressWarnings("cast")
    public static RealmTranslationContent copy(Realm realm, RealmTranslationContentColumnInfo columnInfo, RealmTranslationContent newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can be called on its own, not only from copyOrUpdate.
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (RealmTranslationContent) realmObject;
        }

        Table table = realm.getTable(RealmTranslationContent.class);
        // Collects all seven values keyed by column index, then creates the row in one step; the
        // flags are passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.IdIndex, ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) newObject).realmGet$Id());
        builder.addString(columnInfo.TranslationIdIndex, ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) newObject).realmGet$TranslationId());
        builder.addString(columnInfo.ContentIndex, ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) newObject).realmGet$Content());
        builder.addString(columnInfo.TranslationContentStateIndex, ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) newObject).realmGet$TranslationContentState());
        builder.addString(columnInfo.LanguageIdIndex, ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) newObject).realmGet$LanguageId());
        builder.addBoolean(columnInfo.IsPrimaryIndex, ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) newObject).realmGet$IsPrimary());
        builder.addInteger(columnInfo.StateIndex, ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) newObject).realmGet$State());

        // Wraps the new row in a proxy and records it, so later references to newObject within the
        // same operation reuse this copy.
        com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Fills the thread-local context that realm$injectObjectContext reads during construction,
        // then clears it so later constructions on this thread do not pick up this row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmTranslationContent.class), false, Collections.<String> emptyList());
        com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxy proxyObject = new com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Writes straight through native table calls without creating proxies and returns the row
     * index. An object already managed by this realm is not written again; its current row index
     * is returned instead.
     */
    public static long insert(Realm realm, RealmTranslationContent object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ProxyHelper.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return ProxyHelper.getRowIndex((RealmObjectProxy) object);
        }
        Table table = realm.getTable(RealmTranslationContent.class);
        long tableNativePtr = table.getNativePtr();
        RealmTranslationContentColumnInfo columnInfo = (RealmTranslationContentColumnInfo) realm.getSchema().getColumnInfo(RealmTranslationContent.class);
        long pkColumnIndex = columnInfo.IdIndex;
        String primaryKeyValue = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$Id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null key is searched with the null lookup, since a string search cannot match
            // null.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only when no row holds the key; a clashing key goes to
        // throwDuplicatePrimaryKeyException, so insert never overwrites an existing row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the fields are written, so the caller can map the object
        // to its row.
        cache.put(object, rowIndex);
        String realmGet$TranslationId = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$TranslationId();
        // Null values are skipped, leaving the new row's cell at its initial value; the final
        // false marks each write as a regular change, not a default.
        if (realmGet$TranslationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TranslationIdIndex, rowIndex, realmGet$TranslationId, false);
        }
        String realmGet$Content = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$Content();
        if (realmGet$Content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentIndex, rowIndex, realmGet$Content, false);
        }
        String realmGet$TranslationContentState = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$TranslationContentState();
        if (realmGet$TranslationContentState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TranslationContentStateIndex, rowIndex, realmGet$TranslationContentState, false);
        }
        String realmGet$LanguageId = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$LanguageId();
        if (realmGet$LanguageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LanguageIdIndex, rowIndex, realmGet$LanguageId, false);
        }
        Boolean realmGet$IsPrimary = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$IsPrimary();
        if (realmGet$IsPrimary != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.IsPrimaryIndex, rowIndex, realmGet$IsPrimary, false);
        }
        Integer realmGet$State = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$State();
        if (realmGet$State != null) {
            // longValue widens the Integer for the 64-bit column.
            Table.nativeSetLong(tableNativePtr, columnInfo.StateIndex, rowIndex, realmGet$State.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column map are fetched once for all
     * objects. Objects already in the cache are skipped, so an object repeated in the iterator is
     * written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmTranslationContent.class);
        long tableNativePtr = table.getNativePtr();
        RealmTranslationContentColumnInfo columnInfo = (RealmTranslationContentColumnInfo) realm.getSchema().getColumnInfo(RealmTranslationContent.class);
        long pkColumnIndex = columnInfo.IdIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            // Every element must be a RealmTranslationContent; another model type fails this cast.
            object = (RealmTranslationContent) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ProxyHelper.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                    // A managed object of this realm is only recorded with its existing row index,
                    // nothing is written.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$Id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single insert, a key already in the table is reported as a
                    // duplicate instead of being overwritten.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$TranslationId = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$TranslationId();
                // Nulls are skipped here exactly as in the single insert.
                if (realmGet$TranslationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TranslationIdIndex, rowIndex, realmGet$TranslationId, false);
                }
                String realmGet$Content = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$Content();
                if (realmGet$Content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ContentIndex, rowIndex, realmGet$Content, false);
                }
                String realmGet$TranslationContentState = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$TranslationContentState();
                if (realmGet$TranslationContentState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TranslationContentStateIndex, rowIndex, realmGet$TranslationContentState, false);
                }
                String realmGet$LanguageId = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$LanguageId();
                if (realmGet$LanguageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.LanguageIdIndex, rowIndex, realmGet$LanguageId, false);
                }
                Boolean realmGet$IsPrimary = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$IsPrimary();
                if (realmGet$IsPrimary != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.IsPrimaryIndex, rowIndex, realmGet$IsPrimary, false);
                }
                Integer realmGet$State = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$State();
                if (realmGet$State != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.StateIndex, rowIndex, realmGet$State.longValue(), false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row already holding the key is reused and overwritten instead of
     * being reported as a duplicate.
     */
    public static long insertOrUpdate(Realm realm, RealmTranslationContent object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ProxyHelper.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return ProxyHelper.getRowIndex((RealmObjectProxy) object);
        }
        Table table = realm.getTable(RealmTranslationContent.class);
        long tableNativePtr = table.getNativePtr();
        RealmTranslationContentColumnInfo columnInfo = (RealmTranslationContentColumnInfo) realm.getSchema().getColumnInfo(RealmTranslationContent.class);
        long pkColumnIndex = columnInfo.IdIndex;
        String primaryKeyValue = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$Id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Without a match a new row is created; with one, its index is used as is.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$TranslationId = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$TranslationId();
        if (realmGet$TranslationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TranslationIdIndex, rowIndex, realmGet$TranslationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TranslationIdIndex, rowIndex, false);
        }
        String realmGet$Content = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$Content();
        if (realmGet$Content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentIndex, rowIndex, realmGet$Content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ContentIndex, rowIndex, false);
        }
        String realmGet$TranslationContentState = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$TranslationContentState();
        if (realmGet$TranslationContentState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TranslationContentStateIndex, rowIndex, realmGet$TranslationContentState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TranslationContentStateIndex, rowIndex, false);
        }
        String realmGet$LanguageId = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$LanguageId();
        if (realmGet$LanguageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LanguageIdIndex, rowIndex, realmGet$LanguageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.LanguageIdIndex, rowIndex, false);
        }
        Boolean realmGet$IsPrimary = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$IsPrimary();
        if (realmGet$IsPrimary != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.IsPrimaryIndex, rowIndex, realmGet$IsPrimary, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.IsPrimaryIndex, rowIndex, false);
        }
        Integer realmGet$State = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$State();
        if (realmGet$State != null) {
            // Same widening of State to long as in insert.
            Table.nativeSetLong(tableNativePtr, columnInfo.StateIndex, rowIndex, realmGet$State.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.StateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps; cached objects are skipped and
     * managed objects of this realm only recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmTranslationContent.class);
        long tableNativePtr = table.getNativePtr();
        RealmTranslationContentColumnInfo columnInfo = (RealmTranslationContentColumnInfo) realm.getSchema().getColumnInfo(RealmTranslationContent.class);
        long pkColumnIndex = columnInfo.IdIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmTranslationContent) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ProxyHelper.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$Id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A missing key gets a new row; an existing one is overwritten in place.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$TranslationId = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$TranslationId();
                if (realmGet$TranslationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TranslationIdIndex, rowIndex, realmGet$TranslationId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.TranslationIdIndex, rowIndex, false);
                }
                String realmGet$Content = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$Content();
                if (realmGet$Content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ContentIndex, rowIndex, realmGet$Content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ContentIndex, rowIndex, false);
                }
                String realmGet$TranslationContentState = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$TranslationContentState();
                if (realmGet$TranslationContentState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TranslationContentStateIndex, rowIndex, realmGet$TranslationContentState, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.TranslationContentStateIndex, rowIndex, false);
                }
                String realmGet$LanguageId = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$LanguageId();
                if (realmGet$LanguageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.LanguageIdIndex, rowIndex, realmGet$LanguageId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.LanguageIdIndex, rowIndex, false);
                }
                Boolean realmGet$IsPrimary = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$IsPrimary();
                if (realmGet$IsPrimary != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.IsPrimaryIndex, rowIndex, realmGet$IsPrimary, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.IsPrimaryIndex, rowIndex, false);
                }
                Integer realmGet$State = ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) object).realmGet$State();
                if (realmGet$State != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.StateIndex, rowIndex, realmGet$State.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.StateIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth or for a null input; with maxDepth 0, a call
     * at depth 0 is copied and one at depth 1 returns null.
     */
    public static RealmTranslationContent createDetachedCopy(RealmTranslationContent realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the smallest depth at which
        // it was copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmTranslationContent unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmTranslationContent();
            // Registered before the fields are filled, so the cache already holds the copy while
            // it is being built.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a lower depth is returned as it stands.
                return (RealmTranslationContent)cachedObject.object;
            }
            // Met now at a lower depth than before: the existing copy is refilled and its minDepth
            // lowered, for example from 2 to 1.
            unmanagedObject = (RealmTranslationContent)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Plain field copies; this model has no links to other objects, so depth only affects
        // caching here.
        unmanagedObject.realmSet$Id(((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) realmObject).realmGet$Id());
        unmanagedObject.realmSet$TranslationId(((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) realmObject).realmGet$TranslationId());
        unmanagedObject.realmSet$Content(((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) realmObject).realmGet$Content());
        unmanagedObject.realmSet$TranslationContentState(((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) realmObject).realmGet$TranslationContentState());
        unmanagedObject.realmSet$LanguageId(((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) realmObject).realmGet$LanguageId());
        unmanagedObject.realmSet$IsPrimary(((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) realmObject).realmGet$IsPrimary());
        unmanagedObject.realmSet$State(((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) realmObject).realmGet$State());
        return unmanagedObject;
    }

    public static RealmTranslationContent update(Realm realm, RealmTranslationContentColumnInfo columnInfo, RealmTranslationContent realmObject, RealmTranslationContent newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Overwrites the existing row with all seven values from newObject, nulls included, and
        // returns realmObject, the proxy that copyOrUpdate bound to that row.
        Table table = realm.getTable(RealmTranslationContent.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // Id is added as well, holding the same key that copyOrUpdate used to find the row.
        builder.addString(columnInfo.IdIndex, ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) newObject).realmGet$Id());
        builder.addString(columnInfo.TranslationIdIndex, ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) newObject).realmGet$TranslationId());
        builder.addString(columnInfo.ContentIndex, ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) newObject).realmGet$Content());
        builder.addString(columnInfo.TranslationContentStateIndex, ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) newObject).realmGet$TranslationContentState());
        builder.addString(columnInfo.LanguageIdIndex, ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) newObject).realmGet$LanguageId());
        builder.addBoolean(columnInfo.IsPrimaryIndex, ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) newObject).realmGet$IsPrimary());
        builder.addInteger(columnInfo.StateIndex, ((com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxyInterface) newObject).realmGet$State());
        // Writes the collected values into the existing row instead of creating a new one.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted object or closed realm yields a fixed text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields are appended in schema order, each null shown as the text null.
        StringBuilder stringBuilder = ProxyHelper.newBuilder("RealmTranslationContent = proxy[", "{Id:");
        ProxyHelper.appendField(stringBuilder, realmGet$Id() != null ? realmGet$Id() : "null", "}", ",", "{TranslationId:");
        ProxyHelper.appendField(stringBuilder, realmGet$TranslationId() != null ? realmGet$TranslationId() : "null", "}", ",", "{Content:");
        ProxyHelper.appendField(stringBuilder, realmGet$Content() != null ? realmGet$Content() : "null", "}", ",", "{TranslationContentState:");
        ProxyHelper.appendField(stringBuilder, realmGet$TranslationContentState() != null ? realmGet$TranslationContentState() : "null", "}", ",", "{LanguageId:");
        ProxyHelper.appendField(stringBuilder, realmGet$LanguageId() != null ? realmGet$LanguageId() : "null", "}", ",", "{IsPrimary:");
        ProxyHelper.appendField(stringBuilder, realmGet$IsPrimary() != null ? (Object) realmGet$IsPrimary() : "null", "}", ",", "{State:");
        return ProxyHelper.appendLastField(stringBuilder, realmGet$State() != null ? realmGet$State() : "null", "}", "]");
    }

    @Override
    public int hashCode() {
        // Combines the realm path, table name and row index, so the hash reflects which row the
        // proxy points at, not the field values, which keeps it in step with equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = ProxyHelper.getTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its two halves; for row 5 the high
        // half is 0, so this adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an unmanaged RealmTranslationContent never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxy aRealmTranslationContent = (com_jaldevio_sdk_db_realm_models_RealmTranslationContentRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmTranslationContent.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = ProxyHelper.getTableName(proxyState);
        String otherTableName = ProxyHelper.getTableName(aRealmTranslationContent.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is checked last, after the realm and table are known to match.
        if (proxyState.getRow$realm().getIndex() != aRealmTranslationContent.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
